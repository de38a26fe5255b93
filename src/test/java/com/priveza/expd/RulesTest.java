package com.priveza.expd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.priveza.expd.dffffff.SingleClickListener;
import com.priveza.expd.dffffff.WifiBroadCastReceiver;
import com.priveza.expd.dsadsa.FileSpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The receiver's dispatch, the stored clean times and consent, and the click interval. */
public class RulesTest extends AppTestBase {

    @Test
    public void receiverDispatchesEachAction() {
        StringBuilder calls = new StringBuilder();
        WifiBroadCastReceiver receiver = new WifiBroadCastReceiver(wifi());
        receiver.setListener(new WifiBroadCastReceiver.OnWifiServiceListener() {
            @Override
            public void wifiOpen(boolean isOpen) {
                calls.append("open:").append(isOpen).append(' ');
            }

            @Override
            public void wifiConn() {
                calls.append("conn ");
            }

            @Override
            public void wifiScan() {
                calls.append("scan ");
            }

            @Override
            public void wifiStateSuccess() {
                calls.append("success ");
            }
        });
        int[] wifiStates = {WifiManager.WIFI_STATE_ENABLING, WifiManager.WIFI_STATE_ENABLED, WifiManager.WIFI_STATE_DISABLING, WifiManager.WIFI_STATE_DISABLED};
        for (int state : wifiStates) {
            receiver.onReceive(app, new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, state));
        }
        receiver.onReceive(app, new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        receiver.onReceive(app, new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION));
        NetworkInfo.State[] states = {NetworkInfo.State.DISCONNECTED, NetworkInfo.State.CONNECTED};
        for (NetworkInfo.State state : states) {
            NetworkInfo info = ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, state);
            receiver.onReceive(app, new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, info));
        }
        receiver.onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        // Only ENABLED and DISABLED report wifiOpen. ENABLING, DISABLING and screen-on call
        // nothing. The supplicant change reports conn, and of the two network states only
        // CONNECTED reports success.
        assertEquals("open:true open:false scan conn success ", calls.toString());
    }

    @Test
    public void cleanWindowsAndConsent() {
        // A key that was never stored counts as due.
        assertTrue(FileSpUtils.getCleanItem("降温"));
        FileSpUtils.setCleanItemTime("降温");
        assertFalse(FileSpUtils.getCleanItem("降温"));
        long minute = 60 * 1000L;
        // The stored value is the key, "&&", then the time in ms. After 9 minutes the default
        // window is still running, after 11 it is over, so it lies between the two.
        FileSpUtils.sp.edit().putString("降温", "降温&&" + (System.currentTimeMillis() - 9 * minute)).commit();
        assertFalse(FileSpUtils.getCleanItem("降温"));
        // The float is a window in minutes: 9 elapsed minutes pass a 6-minute window, and 5 do
        // not.
        assertTrue(FileSpUtils.getCleanItem("降温", 6f));
        FileSpUtils.sp.edit().putString("降温", "降温&&" + (System.currentTimeMillis() - 11 * minute)).commit();
        assertTrue(FileSpUtils.getCleanItem("降温"));
        FileSpUtils.sp.edit().putString("降温", "降温&&" + (System.currentTimeMillis() - 5 * minute)).commit();
        assertFalse(FileSpUtils.getCleanItem("降温", 6f));
        // 5 minutes pass a 0.5-minute window, and a key never stored is due whatever the window.
        assertTrue(FileSpUtils.getCleanItem("降温", 0.5f) && FileSpUtils.getCleanItem("深度优化", 6f));

        // Consent starts unset in a new Application's preferences.
        assertFalse(FileSpUtils.getPrivacy());
        FileSpUtils.setPrivacy();
        assertTrue(FileSpUtils.getPrivacy());
    }

    @Test
    public void clicksWithinTheIntervalAreDropped() throws Exception {
        int[] clicks = {0};
        SingleClickListener listener = new SingleClickListener(100) {
            @Override
            protected void onSingleClick() {
                clicks[0]++;
            }
        };
        listener.onClick(null);
        // A second click within 100 ms is dropped; after 150 ms the next one goes through.
        listener.onClick(null);
        assertEquals(1, clicks[0]);
        Thread.sleep(150);
        listener.onClick(null);
        assertEquals(2, clicks[0]);
    }
}
