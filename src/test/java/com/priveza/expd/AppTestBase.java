package com.priveza.expd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.priveza.expd.dffffff.Toasts;
import com.priveza.expd.dsadsa.FileSpUtils;
import com.priveza.expd.dsadsa.GoodUtils;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Each test gets a new Application from Robolectric; the app's static state that outlives it is
 * pointed at the new one here, and the server stand-in is started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Application app;

    @Before
    public void resetApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // FileSpUtils keeps its preferences in a static field, so they are repointed to this
        // test's Application under the name cleanTool.
        FileSpUtils.sp = app.getSharedPreferences("cleanTool", Context.MODE_PRIVATE);
        // A toast kept from an earlier test would belong to an old Application.
        Toasts.toast = null;
        // Ads start off, so no test depends on a control file fetched in an earlier one.
        GoodUtils.TOP_ON_AD_SHOW = false;
        // Sticky events outlive a test in the default bus.
        EventBus.getDefault().removeAllStickyEvents();
        // Responses overridden by an earlier test would change this one's.
        StubServer.OVERRIDES.clear();
        StubServer.start(app);
    }

    protected WifiManager wifi() {
        return (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    }

    protected ConnectivityManager connectivity() {
        return (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** Makes the device's Wi-Fi connected to this network. */
    protected void connectTo(String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(wifi()).setConnectionInfo(info);
    }

    protected static ScanResult scan(String ssid, int level, String capabilities) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        // The BSSID is built from the level, so scans with distinct levels get distinct BSSIDs:
        // level -45 gives 02:00:00:00:00:45.
        result.BSSID = "02:00:00:00:00:" + (-level);
        result.level = level;
        result.capabilities = capabilities;
        return result;
    }

    /** Lets background threads work and runs the main looper (10 ms a step) until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 steps of 10 ms sleep plus 10 ms of looper time before the assertion fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idleFor(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static void click(View root, int id) {
        assertTrue(root.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Checks the activity that `from` started last, and starts it. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        // Ends in a null pointer when nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
