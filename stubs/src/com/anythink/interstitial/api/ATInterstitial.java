// Stand-in for the TopOn ad SDK (not served by any registry; an ad service is not rebuilt): the interstitial
// ad, whose every load answers "no ad".
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.AdError;

public class ATInterstitial {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdError.postNoAd(new AdError.Listener() {
            @Override
            public void onError(AdError error) {
                listener.onInterstitialAdLoadFail(error);
            }
        });
    }

    /** Never reached: no ad is ever loaded. */
    public void show(Activity activity) {
    }
}
