// Stand-in for the Kuaishou content SDK (not served by any registry; a content service is not rebuilt): a content
// page, shown through its fragment.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

public class KsContentPage {
    private final Fragment fragment;

    KsContentPage(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
