package com.priveza.expd.dsadsa;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.style.UnderlineSpan;

import com.priveza.expd.R;

import java.util.Random;

public class GoodUtils {
    /**
     * Whether ads are shown; the control file fetched by the splash screen sets it.
     */
    public static boolean TOP_ON_AD_SHOW = false;

    /**
     * A random value from 0 to n-1.
     */
    public static int getRandomValue(int n) {
        // n must be positive; Random.nextInt throws for zero or less.
        return new Random().nextInt(n);
    }

    public static String getAgreementUrl() {
        // server_url has to end with "/", because the page name is appended without one.
        return Applications.applications.getString(R.string.server_url) + "agreement.html";
    }

    public static String getPrivacyUrl() {
        return Applications.applications.getString(R.string.server_url) + "privacy.html";
    }

    /**
     * The manifest meta-data of this app under the key, or null when there is none.
     */
    public static String getMetaValue(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data at all.
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5, which is 28 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Underlines the links of the consent text.
     */
    public static class MyUnderlineSpan extends UnderlineSpan {
    }
}
