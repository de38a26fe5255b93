// Stand-in for the TopOn ad SDK (not served by any registry; an ad service is not rebuilt): the native-ad
// loader, whose every request answers "no ad".
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATNative {
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void makeAdRequest() {
        AdError.postNoAd(new AdError.Listener() {
            @Override
            public void onError(AdError error) {
                listener.onNativeAdLoadFail(error);
            }
        });
    }

    /** Null: no ad is ever loaded. */
    public NativeAd getNativeAd() {
        return null;
    }
}
