// Stand-in for the TopOn ad SDK (not served by any registry; an ad service is not rebuilt): the reward video,
// whose every load answers "no ad".
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATRewardVideoAd {
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdError.postNoAd(new AdError.Listener() {
            @Override
            public void onError(AdError error) {
                listener.onRewardedVideoAdFailed(error);
            }
        });
    }

    /** Never reached: no ad is ever loaded. */
    public void show(Activity activity) {
    }
}
