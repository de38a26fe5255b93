/*
 * Embeds the KsAdSDK content page. On view init it builds a scene for a fixed position id, asks
 * the SDK load manager for a content page, and places that page's fragment into the video
 * container as a child fragment.
 */
package com.priveza.expd.dffffff;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.priveza.expd.R;
import com.priveza.expd.original.OriginalFragment;

public class VideoSourceFragment extends OriginalFragment {
    private static final String TAG = "VideoSourceFragment";
    @BindView(R.id.video_container)
    FrameLayout videoContainer;

    private KsContentPage mKsContentPage;

    @Override
    public int getLayout() {
        return R.layout.video_fragment;
    }

    @Override
    public void onViewInit() {
        KsScene scene = new KsScene.Builder(5333000038L )
                .build();
        mKsContentPage = KsAdSDK.getLoadManager().loadContentPage(scene);
        // commitAllowingStateLoss lets the replace go through even after the host's state was
        // saved, at the cost of the transaction possibly being lost on restore.
        getChildFragmentManager().beginTransaction().replace(R.id.video_container,mKsContentPage.getFragment()).commitAllowingStateLoss();
    }


    /**
     * Nothing here reacts to visibility changes.
     */
    @Override
    public void OnVisiblePage(boolean bVisible, boolean isFirstDelay) {

    }



}
