// Stand-in for the Kuaishou content SDK (not served by any registry; a content service is not rebuilt): its
// start-up and its load manager.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    /** Nothing to set up: the stand-in's pages hold no content. */
    public static void init(Context context, String appId) {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
