package com.priveza.expd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.priveza.expd.dffffff.SplashPageActivity;
import com.priveza.expd.dsadsa.BrowserActivity;
import com.priveza.expd.dsadsa.FileSpUtils;
import com.priveza.expd.dsadsa.GoodUtils;
import com.priveza.expd.dsadsa.MainActivity;
import com.zhouyou.http.EasyHttp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

/** Consent, the legal pages and the later launch with its control file. */
public class SplashTest extends AppTestBase {

    /**
     * Runs the splash through setup, so onCreate, onStart and onResume have all run before the
     * caller looks at it. A null homeApp still puts the extra, with a null value.
     */
    private SplashPageActivity launch(String homeApp) {
        Intent intent = new Intent().putExtra("home_app", homeApp);
        return Robolectric.buildActivity(SplashPageActivity.class, intent).setup().get();
    }

    /**
     * Polls until the splash has started something, then requires it to be MainActivity and the
     * splash to be finishing. getNextStartedActivity consumes the intent, so a later call sees
     * only a later start.
     */
    private void waitForMain(SplashPageActivity splash) throws InterruptedException {
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstLaunchShowsConsentAndAgreeRunsTheFlow() throws Exception {
        SplashPageActivity splash = launch(null);
        View root = splash.getWindow().getDecorView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.dialog_llv).getVisibility());

        // Refusing only shows the toast. Stored consent stays unset and the dialog stays up.
        click(root, R.id.un_select);
        assertEquals("请您仔细阅读后同意该协议，才可以使用本软件", lastToast());
        assertFalse(FileSpUtils.getPrivacy());

        // Agreeing stores consent, hides the dialog and asks for all four permissions in one
        // request.
        click(root, R.id.select);
        assertTrue(FileSpUtils.getPrivacy());
        assertEquals(View.GONE, root.findViewById(R.id.dialog_llv).getVisibility());
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(4, request.requestedPermissions.length);
        // Drops any start made together with the request, so waitForMain sees only the start that
        // follows the permission result.
        shadowOf(splash).getNextStartedActivity();
        // A refusal does not stop the flow.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        waitForMain(splash);
    }

    @Test
    public void consentLinksOpenTheAgreementAndPrivacyPages() {
        SplashPageActivity splash = launch(null);
        TextView content = splash.findViewById(R.id.privacy_content);
        Spanned text = (Spanned) content.getText();
        // The loop pairs links[i] with pages[i] and titles[i], so the spans must come back
        // agreement first, then privacy.
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        assertEquals(2, links.length);
        String[] pages = {"agreement.html", "privacy.html"};
        String[] titles = {"《用户协议》", "《隐私政策》"};
        for (int i = 0; i < 2; i++) {
            assertEquals(titles[i], text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            links[i].onClick(content);
            BrowserActivity browser = next(splash, BrowserActivity.class);
            ShadowWebView web = shadowOf((android.webkit.WebView) browser.findViewById(R.id.web_view));
            // The page URL is server_url with the file name appended, so the setting has to end in
            // a slash.
            assertEquals(app.getString(R.string.server_url) + pages[i], web.getLastLoadedUrl());
            click(browser.getWindow().getDecorView(), R.id.back);
            assertTrue(browser.isFinishing());
        }
    }

    @Test
    public void laterLaunchReadsTheControlFileAndOpensMainOnce() throws Exception {
        FileSpUtils.setPrivacy();
        SplashPageActivity splash = launch(null);
        assertEquals(View.GONE, splash.findViewById(R.id.dialog_llv).getVisibility());
        waitForMain(splash);
        // The channel's entry (version 10) turned ads on; the splash ad stand-in had none.
        assertTrue(GoodUtils.TOP_ON_AD_SHOW);
        // A dismiss that arrives after main was opened must not open it a second time.
        splash.onAdDismiss(null);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void controlFileBranches() throws Exception {
        FileSpUtils.setPrivacy();
        // Another version of the channel's entry keeps the flag.
        StubServer.OVERRIDES.put("/json/mycontroller.json",
                "{\"code\":200,\"data\":{\"wifiMain\":[{\"channelName\":\"official\",\"version\":9,\"openAd\":true}]}}");
        // The value "100" reads the control file just as a missing value does, unlike "7" below.
        waitForMain(launch("100"));
        // This assumes each test starts with the flag off.
        assertFalse(GoodUtils.TOP_ON_AD_SHOW);

        // A request failure keeps it too.
        EasyHttp.setBaseUrl(app.getString(R.string.server_url) + "missing/");
        waitForMain(launch(null));
        assertFalse(GoodUtils.TOP_ON_AD_SHOW);

        // An empty body or another code keeps it and goes on too.
        EasyHttp.setBaseUrl(app.getString(R.string.server_url));
        // The empty body goes out with no content; the 500 body has no data.
        for (String body : new String[]{"", "{\"code\":500}"}) {
            StubServer.OVERRIDES.put("/json/mycontroller.json", body);
            waitForMain(launch(null));
            assertFalse(GoodUtils.TOP_ON_AD_SHOW);
        }

        // A body that does not parse turns ads on.
        StubServer.OVERRIDES.put("/json/mycontroller.json", "not json");
        waitForMain(launch(null));
        assertTrue(GoodUtils.TOP_ON_AD_SHOW);
    }

    @Test
    public void otherHomeAppValueSkipsTheControlFile() throws Exception {
        FileSpUtils.setPrivacy();
        // This value makes no request, so 200 ms of the device clock are enough for main to start.
        SplashPageActivity splash = launch("7");
        idleFor(200);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertFalse(GoodUtils.TOP_ON_AD_SHOW);
    }
}
