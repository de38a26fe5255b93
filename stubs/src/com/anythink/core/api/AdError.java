// Stand-in for the TopOn ad SDK (not served by any registry; an ad service is not rebuilt): every load
// of this stand-in fails with this "no ad" error.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    private final String code;
    private final String desc;

    private AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getFullErrorInfo() {
        return "code:" + code + ", desc:" + desc;
    }

    public String printStackTrace() {
        return getFullErrorInfo();
    }

    /** The stand-in's only answer to a load: "no ad", given to the listener on the main thread. */
    public static void postNoAd(final Listener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new AdError("4001", "no ad (stand-in ad SDK)"));
            }
        });
    }

    public interface Listener {
        void onError(AdError error);
    }
}
