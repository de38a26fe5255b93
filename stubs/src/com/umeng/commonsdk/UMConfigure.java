// Stand-in for the Umeng analytics SDK (not served by any registry; an analytics service is not
// rebuilt): its start-up, which sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static void init(Context context, String appKey, String channel) {
    }
}
