// Stand-in for the TopOn ad SDK (not served by any registry; an ad service is not rebuilt): its start-up.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {

    /** Nothing to set up: the stand-in serves no ads. */
    public static void init(Context context, String appId, String appKey) {
    }
}
