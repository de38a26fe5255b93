package com.priveza.expd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.priveza.expd.dffffff.SettingMineFragment;
import com.priveza.expd.dffffff.VideoSourceFragment;
import com.priveza.expd.dffffff.WifiViewFragment;
import com.priveza.expd.dsadsa.AppNameInfoActivity;
import com.priveza.expd.dsadsa.BrowserActivity;
import com.priveza.expd.dsadsa.FeedBackUserActivity;
import com.priveza.expd.dsadsa.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The tabs of the main screen, settings, feedback and the video page. */
public class MainScreenTest extends AppTestBase {

    private MainActivity main;
    private View root;

    private void openMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        root = main.getWindow().getDecorView();
    }

    /**
     * Returns null for a page whose tab was never opened, so asserting on it fails with a null
     * pointer.
     */
    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void tabsShowTheirPages() {
        openMain();
        // The Wi-Fi page is shown by onViewInit without a click.
        assertTrue(page(WifiViewFragment.class).isVisible());
        assertTrue(root.findViewById(R.id.tab_wifi).isSelected());
        click(root, R.id.tab_video);
        assertTrue(page(VideoSourceFragment.class).isVisible());
        assertFalse(page(WifiViewFragment.class).isVisible());
        click(root, R.id.tab_mine);
        assertTrue(page(SettingMineFragment.class).isVisible());
        assertFalse(page(VideoSourceFragment.class).isVisible());
        click(root, R.id.tab_wifi);
        assertTrue(page(WifiViewFragment.class).isVisible());
        assertFalse(page(SettingMineFragment.class).isVisible());
    }

    @Test
    public void videoPageHoldsTheContentPage() {
        openMain();
        click(root, R.id.tab_video);
        assertNotNull(page(VideoSourceFragment.class).getChildFragmentManager().findFragmentById(R.id.video_container));
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        openMain();
        click(root, R.id.tab_mine);
        click(root, R.id.llV_about);
        View about = next(main, AppNameInfoActivity.class).getWindow().getDecorView();
        assertEquals(app.getString(R.string.app_name), text(about, R.id.app_name_tx));
        // The test build's versionName is expected to be 1.0.
        assertEquals("版本 1.0", text(about, R.id.app_version_tx));

        int[] rows = {R.id.llV_agreement, R.id.llV_privacy};
        String[] pages = {"agreement.html", "privacy.html"};
        // Each row opens a BrowserActivity whose URL is server_url followed by the page name.
        for (int i = 0; i < 2; i++) {
            click(root, rows[i]);
            WebView web = next(main, BrowserActivity.class).findViewById(R.id.web_view);
            assertEquals(app.getString(R.string.server_url) + pages[i], shadowOf(web).getLastLoadedUrl());
        }
        click(root, R.id.llV_suggestion);
        next(main, FeedBackUserActivity.class);
    }

    @Test
    public void feedbackSubmitsOnlyWithText() {
        FeedBackUserActivity feedback = Robolectric.buildActivity(FeedBackUserActivity.class).setup().get();
        View form = feedback.getWindow().getDecorView();
        View submit = form.findViewById(R.id.input_sure);
        assertFalse(submit.isEnabled());
        // An alpha of 0.2 marks the disabled button; 1 marks the enabled one.
        assertEquals(0.2f, submit.getAlpha(), 0.001f);
        EditText input = form.findViewById(R.id.content_input);
        input.setText("很好用");
        assertTrue(submit.isEnabled());
        assertEquals(1f, submit.getAlpha(), 0.001f);
        // WifiUtils.isNetworkOnline pings an outside host, which this machine cannot reach.
        click(form, R.id.input_sure);
        assertEquals("网络异常！", lastToast());
        // A failed submit leaves the form open.
        assertFalse(feedback.isFinishing());
        // Clearing the text disables submit again.
        input.setText("");
        assertFalse(submit.isEnabled());
    }
}
