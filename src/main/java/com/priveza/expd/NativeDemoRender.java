package com.priveza.expd;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativeAdRenderer;

/**
 * Renderer of the result screen's native ad: the ad is laid out in one view, which also takes
 * the ad's clicks.
 */
public class NativeDemoRender implements ATNativeAdRenderer {
    /**
     * The one view that holds the ad's layout and is also handed back as its click target.
     */
    private final View adView;

    public NativeDemoRender(Context context) {
        adView = new FrameLayout(context);
    }

    public View getClickView() {
        return adView;
    }
}
