package com.priveza.expd.dsadsa;

import android.app.Application;

import com.anythink.core.api.ATSDK;
import com.google.gson.Gson;
import com.kwad.sdk.api.KsAdSDK;
import com.priveza.expd.R;
import com.umeng.commonsdk.UMConfigure;
import com.zhouyou.http.EasyHttp;

/**
 * The application: keeps itself and a Gson for the other classes, points the HTTP client at the
 * server, and starts the SDKs at once when the user has already agreed to the privacy terms.
 */
public class Applications extends Application {
    /**
     * Set in onCreate; static readers get null before that runs.
     */
    public static Applications applications;
    public static Gson gson = new Gson();
    /**
     * This build's channel, the UMENG_CHANNEL meta-data; it picks the entry of the control file.
     */
    public static String WifiChannelName;

    @Override
    public void onCreate() {
        super.onCreate();
        applications = this;
        // Null when the manifest has no such meta-data.
        WifiChannelName = GoodUtils.getMetaValue(this, "UMENG_CHANNEL");
        EasyHttp.setBaseUrl(getString(R.string.server_url));
        // Before consent, the SDKs are started by the splash screen's agree button.
        if (FileSpUtils.getPrivacy()) {
            initUM();
            initSDK();
        }
    }

    /**
     * Reads applications and the channel, so it must run after onCreate has set them, whether
     * called from there or after consent.
     */
    public static void initUM() {
        UMConfigure.init(applications, "YOUR_UMENG_APP_KEY", WifiChannelName);
    }

    /**
     * Like initUM, it needs applications to be set first.
     */
    public static void initSDK() {
        ATSDK.init(applications, "YOUR_TOPON_APP_ID", "YOUR_TOPON_APP_KEY");
        KsAdSDK.init(applications, "YOUR_KS_APP_ID");
    }
}
