package com.priveza.expd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.priveza.expd.help.AppScanWifiInfo;
import com.priveza.expd.help.EventBusBean;
import com.priveza.expd.help.WifiNamePassword;
import com.priveza.expd.wifi.TestWifiUtils;
import com.priveza.expd.wifi.WifiUtils;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** The rules of WifiUtils and TestWifiUtils that the Wi-Fi page and the speed test rest on. */
public class WifiUtilsTest extends AppTestBase {

    /**
     * An SSID and password that stay the same, so a test varies only the capabilities.
     */
    private static WifiNamePassword network(String capabilities) {
        WifiNamePassword network = new WifiNamePassword();
        network.setSsid("Home");
        network.setEncryptionType(capabilities);
        network.setPassword("secret123");
        return network;
    }

    @Test
    public void sortListKeepsTheStrongerDuplicateAndPutsTheConnectedFirst() {
        // The connected Far 2 is the weakest result, yet it has to come first.
        connectTo("Far 2");
        // A name inside another name is another network.
        List<ScanResult> results = Arrays.asList(scan("Cafe 5G", -50, "[ESS]"), scan("Cafe", -80, "[ESS]"),
                scan("Cafe", -40, "[ESS]"), scan("Office", -60, "[ESS]"), scan("Far", -70, "[ESS]"),
                scan("Far 2", -90, "[ESS]"), scan("", -10, "[ESS]"));
        List<AppScanWifiInfo> sorted = WifiUtils.sortList(results, wifi());
        assertEquals(5, sorted.size());
        // Connected first, then strongest first. Of duplicates, only the strongest is kept, and
        // the empty name is dropped, so 7 results give 5.
        String[] names = {"Far 2", "Cafe", "Cafe 5G", "Office", "Far"};
        for (int i = 0; i < 5; i++) {
            assertEquals(names[i], sorted.get(i).getSsid());
            assertEquals(i == 0, sorted.get(i).isWifiConnectting());
        }
        assertEquals(-40, sorted.get(1).getLevel());
    }

    @Test
    public void levelAndSecurityRules() {
        // Level is 2 × (rssi + 100), clamped to [0, 100]: -75 gives 50, -51 gives 98, and -100 or
        // less gives 0.
        assertEquals(0, WifiUtils.getWifiLevel(-120));
        assertEquals(0, WifiUtils.getWifiLevel(-100));
        assertEquals(50, WifiUtils.getWifiLevel(-75));
        assertEquals(98, WifiUtils.getWifiLevel(-51));
        assertEquals(100, WifiUtils.getWifiLevel(-50));
        assertEquals(100, WifiUtils.getWifiLevel(-20));

        // The most specific match wins. WPA/WPA2 comes before WPA2, and WPA2 comes before EAP, as
        // the WPA2-EAP string shows.
        assertEquals("WPA/WPA2", WifiUtils.getPasswordStyle("[WPA/WPA2-PSK]"));
        assertEquals("WPA2", WifiUtils.getPasswordStyle("[WPA2-EAP-CCMP]"));
        assertEquals("WPA", WifiUtils.getPasswordStyle("[WPA-PSK-TKIP]"));
        assertEquals("WEP", WifiUtils.getPasswordStyle("[WEP]"));
        assertEquals("EAP", WifiUtils.getPasswordStyle("[EAP]"));
        assertEquals("NONE", WifiUtils.getPasswordStyle("[ESS]"));

        ScanResult result = new ScanResult();
        result.capabilities = "[WEP][PSK]";
        // WEP wins over PSK, and PSK wins over EAP (1, 2, 3). Null capabilities or a null result
        // give WIFI_NO_PASS.
        assertEquals(1, WifiUtils.getSecurity(result));
        result.capabilities = "[WPA2-PSK][EAP]";
        assertEquals(2, WifiUtils.getSecurity(result));
        result.capabilities = "[WPA2-EAP]";
        assertEquals(3, WifiUtils.getSecurity(result));
        result.capabilities = null;
        assertEquals(WifiUtils.WIFI_NO_PASS, WifiUtils.getSecurity(result));
        assertEquals(WifiUtils.WIFI_NO_PASS, WifiUtils.getSecurity(null));
    }

    @Test
    public void passwordRule() {
        // Six to sixteen characters, letters and digits only, with at least one of each.
        assertTrue(WifiUtils.validatePhonePass("abc123"));
        assertTrue(WifiUtils.validatePhonePass("A1b2C3d4E5f6G7h8"));
        assertFalse(WifiUtils.validatePhonePass("123456"));
        assertFalse(WifiUtils.validatePhonePass("abcdef"));
        assertFalse(WifiUtils.validatePhonePass("ab12"));
        assertFalse(WifiUtils.validatePhonePass("A1b2C3d4E5f6G7h8i"));
        assertFalse(WifiUtils.validatePhonePass("abc 123"));
        assertFalse(WifiUtils.validatePhonePass(""));
    }

    @Test
    public void configurationsBelowQ() {
        // SDK_INT is static and shared by every later test, so the finally block has to restore it
        // to the level the tests run at.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            WifiConfiguration open = WifiUtils.createConfiguration(wifi(), network("[ESS]"));
            // The SSID and keys are written in double quotes.
            assertEquals("\"Home\"", open.SSID);
            assertTrue(open.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
            assertTrue(open.allowedAuthAlgorithms.get(WifiConfiguration.AuthAlgorithm.OPEN));
            assertNull(open.preSharedKey);

            WifiConfiguration wep = WifiUtils.createConfiguration(wifi(), network("[WEP][ESS]"));
            assertEquals("\"secret123\"", wep.wepKeys[0]);
            assertTrue(wep.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));

            // A saved network of the same name is replaced.
            wifi().addNetwork(open);
            assertTrue(WifiUtils.startConnectingWifi(wifi(), network("[WPA2-PSK-CCMP][ESS]")));
            WifiConfiguration wpa = wifi().getConfiguredNetworks().get(0);
            assertEquals(1, wifi().getConfiguredNetworks().size());
            assertEquals("\"secret123\"", wpa.preSharedKey);
            assertTrue(wpa.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));
            assertTrue(wpa.allowedProtocols.get(WifiConfiguration.Protocol.RSN));
            // The network enabled is the new WPA one.
            assertEquals(wpa.networkId, (int) shadowOf(wifi()).getLastEnabledNetwork().first);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void fromQTheRequestAnswersThroughEventBus() {
        // From Q, no configuration is built; the network is requested through ConnectivityManager
        // instead. onUnavailable answers with a sticky event: msg wifi_conn, id 1.
        assertNull(WifiUtils.createConfiguration(wifi(), network("[WPA2-PSK-CCMP][ESS]")));
        shadowOf(connectivity()).getNetworkCallbacks().iterator().next().onUnavailable();
        EventBusBean event = EventBus.getDefault().getStickyEvent(EventBusBean.class);
        assertEquals("wifi_conn", event.getMsg());
        assertEquals(1, event.getId());

        // An open network is asked for with no password.
        WifiNamePassword open = network("[ESS]");
        open.setPassword(null);
        // A null password on an open network is accepted too.
        assertNull(WifiUtils.createConfiguration(wifi(), open));
    }

    @Test
    public void connectStates() {
        // Each detailed state maps to its own text. SUSPENDED has none and gives an empty string.
        Object[][] states = {{NetworkInfo.DetailedState.DISCONNECTED, NetworkInfo.State.DISCONNECTED, "连接已断开"},
                {NetworkInfo.DetailedState.CONNECTED, NetworkInfo.State.CONNECTED, "已连接网络"},
                {NetworkInfo.DetailedState.CONNECTING, NetworkInfo.State.CONNECTING, "连接中"},
                {NetworkInfo.DetailedState.AUTHENTICATING, NetworkInfo.State.CONNECTING, "正在验证身份信息"},
                {NetworkInfo.DetailedState.OBTAINING_IPADDR, NetworkInfo.State.CONNECTING, "正在获取IP地址"},
                {NetworkInfo.DetailedState.FAILED, NetworkInfo.State.UNKNOWN, "连接失败"},
                {NetworkInfo.DetailedState.SUSPENDED, NetworkInfo.State.SUSPENDED, ""}};
        for (Object[] state : states) {
            NetworkInfo info = ShadowNetworkInfo.newInstance((NetworkInfo.DetailedState) state[0],
                    ConnectivityManager.TYPE_WIFI, 0, true, (NetworkInfo.State) state[1]);
            Intent intent = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, info);
            assertEquals(state[2], WifiUtils.getWifiConnectState(intent));
        }
    }

    @Test
    public void networkStates() {
        ConnectivityManager connectivity = connectivity();
        NetworkInfo wifiInfo = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(connectivity).setActiveNetworkInfo(wifiInfo);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifiInfo);
        // With an active network but Wi-Fi down, the mobile data text is answered. With no active
        // network, the not-connected text is answered.
        assertEquals("wifi", WifiUtils.getNetworkState(app));
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertEquals("数据流量", WifiUtils.getNetworkState(app));
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals("未连接", WifiUtils.getNetworkState(app));
    }

    @Test
    public void speedTestAnswersZeroForAnEmptyOrMissingFile() {
        String server = app.getString(R.string.server_url);
        // The empty body is sent with no content. Both an empty and a missing download give 0
        // rather than dividing by a zero time, and both leave no file behind.
        StubServer.OVERRIDES.put("/empty.bin", "");
        assertEquals(0f, TestWifiUtils.checkNetSpeed("speed", server + "empty.bin", app), 0f);
        assertEquals(0f, TestWifiUtils.checkNetSpeed("speed", server + "missing.bin", app), 0f);
        assertEquals(0, app.getExternalFilesDir("speed").list().length);
    }
}
