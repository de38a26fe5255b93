/*
 * Binds PhoneCutCoolActivity's two view fields from its window's decor view and clears them again
 * on unbind. It fails at once if either id is missing or has another type.
 */
package com.priveza.expd.dffffff;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.priveza.expd.R;

public class PhoneCutCoolActivity_ViewBinding implements Unbinder {
  private PhoneCutCoolActivity target;

  public PhoneCutCoolActivity_ViewBinding(PhoneCutCoolActivity target) {
    // The decor view only holds the layout after it has been inflated, so this constructor must
    // run after that.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneCutCoolActivity_ViewBinding(PhoneCutCoolActivity target, View source) {
    this.target = target;

    target.phoneCutCool = Utils.findRequiredViewAsType(source, R.id.phone_cut_cool, "field 'phoneCutCool'", LottieAnimationView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PhoneCutCoolActivity target = this.target;
    // unbind may run only once. A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneCutCool = null;
    target.rootView = null;
  }
}
