package com.priveza.expd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.priveza.expd.dffffff.PhoneCutCoolActivity;
import com.priveza.expd.dffffff.SettlementActivity;
import com.priveza.expd.dffffff.SpeedWifiActivity;
import com.priveza.expd.dsadsa.DeepCleanGoodActivity;
import com.priveza.expd.dsadsa.FileSpUtils;
import com.priveza.expd.dsadsa.GoodUtils;
import com.priveza.expd.dsadsa.MainActivity;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Speed test, cool-down, deep optimisation and their result screen. */
public class ToolsTest extends AppTestBase {

    private MainActivity main;

    /**
     * MainActivity opens on the Wi-Fi page, whose buttons start the tools.
     */
    private View openWifiPage() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return main.getWindow().getDecorView();
    }

    private void noNetwork() {
        shadowOf(connectivity()).setActiveNetworkInfo(null);
    }

    private static String settlementText(SettlementActivity settlement) {
        return text(settlement.getWindow().getDecorView(), R.id.finish_tx);
    }

    @Test
    public void speedTestShowsTheDownloadSpeed() throws Exception {
        View page = openWifiPage();
        click(page, R.id.check_ll);
        // Set before the speed screen is created, so its download stalls halfway.
        StubServer.gate = new CountDownLatch(1);
        SpeedWifiActivity speed;
        try {
            speed = next(main, SpeedWifiActivity.class);
            // The download takes half a second of the device's clock.
            File download = new File(app.getExternalFilesDir("speed"), "test.apk");
            // The first half has arrived. Advancing the device clock now makes the measured time
            // non-zero, so the speed cannot come out as 0.
            waitFor(() -> download.length() > 0);
            idleFor(500);
        } finally {
            StubServer.gate.countDown();
            StubServer.gate = null;
        }
        waitFor(speed::isFinishing);
        SettlementActivity settlement = next(speed, SettlementActivity.class);
        String net = settlementText(settlement);
        assertTrue(net, net.matches("最大网速\\d+\\.\\d+KB/s") && !net.equals("最大网速0.0KB/s"));
        // The downloaded file is removed once measured.
        assertEquals(0, app.getExternalFilesDir("speed").list().length);

        // With no active network the button only toasts and starts nothing.
        noNetwork();
        click(page, R.id.check_ll);
        assertEquals("请先连接网络", lastToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void coolDownRecordsItsTimeAndThenShowsTheResult() {
        View page = openWifiPage();
        click(page, R.id.cool_ll);
        PhoneCutCoolActivity cool = next(main, PhoneCutCoolActivity.class);
        // 4100 ms of device time cover the whole cool-down screen.
        idleFor(4100);
        assertTrue(cool.isFinishing());
        assertEquals("已为你完成降温优化处理", settlementText(next(cool, SettlementActivity.class)));
        // A second tap while the recorded time holds goes straight to the result screen.
        click(page, R.id.cool_ll);
        assertEquals("降温", shadowOf(main).getNextStartedActivity().getStringExtra("finish_state"));
        assertFalse(FileSpUtils.getCleanItem("降温", 10f));
    }

    @Test
    public void deepOptimisationCountsToFullAndThenShowsTheResult() {
        // Deep optimisation needs a Wi-Fi connection; without one the button only toasts.
        connectTo("Home");
        View page = openWifiPage();
        click(page, R.id.speed_ll);
        DeepCleanGoodActivity deep = next(main, DeepCleanGoodActivity.class);
        idleFor(4100);
        assertEquals("100%", text(deep.getWindow().getDecorView(), R.id.progress_tx));
        assertEquals(View.GONE, deep.findViewById(R.id.deep_json).getVisibility());
        assertTrue(deep.isFinishing());
        assertEquals("已加速至最佳状态", settlementText(next(deep, SettlementActivity.class)));
        click(page, R.id.speed_ll);
        Intent again = shadowOf(main).getNextStartedActivity();
        assertEquals(SettlementActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("深度优化", again.getStringExtra("finish_state"));

        noNetwork();
        click(page, R.id.speed_ll);
        assertEquals("请先连接wifi网络", lastToast());
    }

    @Test
    public void resultScreenBranchesWithAdsOn() {
        // The result screen reads this static flag directly, so setting it is enough for the ad
        // branch.
        GoodUtils.TOP_ON_AD_SHOW = true;
        // Each row holds finish_state, the headline and the intro text. A null intro means the
        // intro view is hidden.
        String[][] branches = {{"降温", "已为你完成降温优化处理", "手机稍微静置一会有更好的效果哦"},
                {"深度优化", "已加速至最佳状态", "快去试试吧"}, {null, "优化完成", null}};
        for (String[] branch : branches) {
            SettlementActivity settlement = Robolectric.buildActivity(SettlementActivity.class,
                    new Intent().putExtra("finish_state", branch[0])).setup().get();
            // Lets the posted ad work run before the screen is checked.
            idleFor(100);
            View root = settlement.getWindow().getDecorView();
            assertEquals(branch[1], text(root, R.id.finish_tx));
            if (branch[2] == null) {
                assertEquals(View.GONE, root.findViewById(R.id.finish_tx_intro).getVisibility());
            } else {
                assertEquals(branch[2], text(root, R.id.finish_tx_intro));
            }
            // The ad stand-in had no ad: nothing was placed, and the screen still answers.
            assertEquals(0, ((FrameLayout) root.findViewById(R.id.ad_native_container)).getChildCount());
            click(root, R.id.back);
            assertTrue(settlement.isFinishing());
        }
    }
}
