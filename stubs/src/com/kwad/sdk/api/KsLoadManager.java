// Stand-in for the Kuaishou content SDK (not served by any registry; a content service is not rebuilt): every
// content page it loads is an empty one.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

public class KsLoadManager {

    public KsContentPage loadContentPage(KsScene scene) {
        return new KsContentPage(new Fragment());
    }
}
