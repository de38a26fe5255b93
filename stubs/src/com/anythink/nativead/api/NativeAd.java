// Stand-in for the TopOn ad SDK (not served by any registry; an ad service is not rebuilt): a loaded native
// ad. ATNative never loads one, so nothing implements it.
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

public interface NativeAd {
    void setNativeEventListener(ATNativeEventListener listener);

    void setDislikeCallbackListener(ATNativeDislikeListener listener);

    void renderAdView(ATNativeAdView view, ATNativeAdRenderer renderer);

    void prepare(ATNativeAdView view, View clickView, FrameLayout.LayoutParams layoutParams);
}
