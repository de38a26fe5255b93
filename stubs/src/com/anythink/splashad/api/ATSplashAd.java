// Stand-in for the TopOn ad SDK (not served by any registry; an ad service is not rebuilt): the splash ad,
// whose every load answers "no ad".
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATSplashAd {
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, Map<String, Object> localExtra, ATSplashAdListener listener) {
        this.listener = listener;
    }

    public static void checkSplashDefaultConfigList(Context context, String placementId, Map<String, Object> localExtra) {
    }

    public void loadAd() {
        AdError.postNoAd(new AdError.Listener() {
            @Override
            public void onError(AdError error) {
                listener.onNoAdError(error);
            }
        });
    }

    /** Never reached: no ad is ever loaded. */
    public void show(Activity activity, ViewGroup container) {
    }

    /**
     * This is empty here, unlike the SDK's own, which frees the splash ad.
     */
    public void onDestory() {
    }
}
