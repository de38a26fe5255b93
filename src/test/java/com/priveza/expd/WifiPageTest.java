package com.priveza.expd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.priveza.expd.dsadsa.ConnWifiDetailActivity;
import com.priveza.expd.dsadsa.MainActivity;
import com.priveza.expd.help.EventBusBean;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetwork;

/** The Wi-Fi page, its scan list and the two dialogs of a list row. */
public class WifiPageTest extends AppTestBase {

    private MainActivity main;
    private View page;

    /** Opens the main screen on the Wi-Fi page, with these scan results delivered. */
    private void openPage(ScanResult... results) {
        shadowOf(wifi()).setScanResults(Arrays.asList(results));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        page = main.getWindow().getDecorView();
        broadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        idleFor(1000);
    }

    private void broadcast(Intent intent) {
        // The receivers run on the main looper, so the looper has to run before the page changes.
        main.sendBroadcast(intent);
        idleFor(10);
    }

    private View row(int index) {
        // getChildAt counts only attached rows, so the index is valid only for rows laid out on
        // screen.
        return ((RecyclerView) page.findViewById(R.id.recycler)).getChildAt(index);
    }

    @Test
    public void pageShowsStateAndSortedScanList() {
        connectTo("Home");
        // Five results give three rows. The empty name is dropped, the two Cafe entries merge into
        // the -40 one, and the connected Home comes first despite its weaker signal.
        openPage(scan("Cafe", -40, "[ESS]"), scan("Home", -70, "[WPA2-PSK-CCMP][ESS]"), scan("Cafe", -80, "[ESS]"),
                scan("Office", -60, "[WEP][ESS]"), scan("", -30, "[ESS]"));
        assertEquals("已连接", text(page, R.id.wifi_state_tx));
        assertEquals("Home", text(page, R.id.wifi_state_name));
        int delay = Integer.parseInt(text(page, R.id.wifi_delay_tx).replace("ms", ""));
        // The delay shown is in [150, 200) ms.
        assertTrue(delay >= 150 && delay < 200);
        RecyclerView recycler = page.findViewById(R.id.recycler);
        assertEquals(3, recycler.getChildCount());
        String[] names = {"Home", "Cafe", "Office"};
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], text(row(i), R.id.wifi_name));
        }
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.wifi_connected).getVisibility());
        assertEquals("WPA2", text(row(0), R.id.wifi_password_style));
        // -40 dBm maps to 100, which shows that the stronger Cafe entry was kept.
        assertEquals("信号100", text(row(1), R.id.wifi_level));

        // Wi-Fi switched off, then opened again from the page.
        wifi().setWifiEnabled(false);
        broadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
        assertEquals("未打开", text(page, R.id.wifi_state_tx));
        assertEquals("开启并扫描附近Wi-Fi", text(page, R.id.wifi_no_find_ll_tx));
        assertEquals(View.VISIBLE, page.findViewById(R.id.wifi_no_find_ll_open).getVisibility());
        click(page, R.id.wifi_no_find_ll_open);
        // A connection whose name is unreadable counts as switched on, not as connected.
        connectTo("<unknown ssid>");
        broadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
        assertEquals("已打开", text(page, R.id.wifi_state_tx));
        assertEquals(View.VISIBLE, page.findViewById(R.id.recycler).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.wifi_no_find_ll).getVisibility());
    }

    @Test
    public void passwordConnectRunsTheConnectSequence() {
        openPage(scan("Home", -50, "[WPA2-PSK-CCMP][ESS]"));
        assertTrue(row(0).performClick());
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.getWindow().getDecorView(), R.id.password_conn);
        assertEquals(View.GONE, dialog.findViewById(R.id.select_ll).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.password_input_ll).getVisibility());
        TextView sure = dialog.findViewById(R.id.password_sure);
        assertFalse(sure.isEnabled());
        EditText password = dialog.findViewById(R.id.wifi_password);
        password.setText("secret123");
        assertTrue(sure.isEnabled());
        click(dialog.getWindow().getDecorView(), R.id.wifi_eye);
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        click(dialog.getWindow().getDecorView(), R.id.password_sure);
        assertFalse(dialog.isShowing());

        assertEquals(View.VISIBLE, page.findViewById(R.id.wifi_password_conn).getVisibility());
        assertEquals("正在连接Home", text(page, R.id.password_conn));
        // Advances the device clock in five one-second steps rather than one jump.
        for (int i = 0; i < 5; i++) {
            idleFor(1000);
        }
        // The only callback registered is the network request that the password connect made. Any
        // available network counts as success.
        ConnectivityManager.NetworkCallback callback = shadowOf(connectivity()).getNetworkCallbacks().iterator().next();
        callback.onAvailable(ShadowNetwork.newInstance(7));
        idleFor(10);
        assertEquals("密码连接成功", lastToast());
        // 3 s after success the connecting bar hides and the list returns.
        idleFor(3000);
        assertEquals(View.GONE, page.findViewById(R.id.wifi_password_conn).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.recycler).getVisibility());

        // A result that arrives once the page's views are gone is dropped.
        Fragment wifiPage = main.getSupportFragmentManager().getFragments().get(0);
        // Detach destroys the page's views but keeps the fragment registered, so the posted sticky
        // event still reaches its handler.
        main.getSupportFragmentManager().beginTransaction().detach(wifiPage).commitNow();
        EventBus.getDefault().post(EventBus.getDefault().getStickyEvent(EventBusBean.class));
        // EventBus reports a handler that throws under its own tag.
        assertTrue(ShadowLog.getLogsForTag("EventBus").isEmpty());
    }

    @Test
    public void detailsShowTheNetwork() {
        openPage(scan("Home", -75, "[WPA-PSK-TKIP][ESS]"));
        // The row tap opens the dialog with the connect and details choices.
        assertTrue(row(0).performClick());
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.password_detail);
        ConnWifiDetailActivity details = next(main, ConnWifiDetailActivity.class);
        View root = details.getWindow().getDecorView();
        assertEquals("Home", text(root, R.id.wifi_name));
        // -75 dBm maps to 50.
        assertEquals("50", text(root, R.id.wifi_level));
        assertEquals("WPA", text(root, R.id.wifi_password_style));
        assertEquals("02:00:00:00:00:75", text(root, R.id.wifi_mac));

        // Without the network extra, the details screen only toasts.
        Robolectric.buildActivity(ConnWifiDetailActivity.class).setup();
        assertEquals("异常请重试", lastToast());
    }

    @Test
    public void quickCrackDialogFailsThenAsksForAnotherNetwork() throws Exception {
        openPage(scan("Home", -50, "[WPA2-PSK-CCMP][ESS]"));
        click(row(0), R.id.wifi_crack);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        assertEquals("Home", text(root, R.id.wifi_name));
        assertEquals(View.GONE, root.findViewById(R.id.title_video).getVisibility());
        click(root, R.id.wifi_btn);
        // Each attempt resolves within 1500 ms of device time.
        idleFor(1500);
        assertEquals("连接失败", text(root, R.id.title));
        assertEquals("继续破解", text(root, R.id.wifi_btn));
        // The rate is always two digits.
        assertTrue(text(root, R.id.title_video).matches("当前破解成功率\\d\\d%\\n下次连接成功率\\+20%"));
        // SingleClickListener takes a second click only after 2 s of the wall clock.
        Thread.sleep(2100);
        click(root, R.id.wifi_btn);
        idleFor(1500);
        assertEquals("重新选择Wi-Fi", text(root, R.id.wifi_btn));
        assertEquals("换个网络试试吧", text(root, R.id.wifi_name));
        Thread.sleep(2100);
        click(root, R.id.wifi_btn);
        assertFalse(dialog.isShowing());
    }
}
