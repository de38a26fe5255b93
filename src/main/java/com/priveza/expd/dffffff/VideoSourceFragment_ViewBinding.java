/*
 * Finds the fragment's video container in the given root view, failing if it is absent, and clears
 * it in unbind. Calling unbind a second time throws.
 */
package com.priveza.expd.dffffff;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priveza.expd.R;

public class VideoSourceFragment_ViewBinding implements Unbinder {
  private VideoSourceFragment target;

  public VideoSourceFragment_ViewBinding(VideoSourceFragment target, View source) {
    this.target = target;

    // The source view must already contain R.id.video_container; otherwise binding throws.
    target.videoContainer = Utils.findRequiredViewAsType(source, R.id.video_container, "field 'videoContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    VideoSourceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoContainer = null;
  }
}
