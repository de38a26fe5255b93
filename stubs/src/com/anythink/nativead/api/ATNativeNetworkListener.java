// Stand-in for the TopOn ad SDK (not served by any registry; an ad service is not rebuilt): native-ad load
// events.
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError adError);
}
