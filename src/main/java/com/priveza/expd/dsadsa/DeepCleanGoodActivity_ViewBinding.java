/*
 * Butter Knife binding for DeepCleanGoodActivity. It finds the Lottie view and two TextViews in
 * the given root and assigns them to the activity's fields, throwing an exception that names the
 * field if any id is missing. There are no click listeners, so unbind only clears the fields, and
 * calling it twice throws.
 */
package com.priveza.expd.dsadsa;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.priveza.expd.R;

public class DeepCleanGoodActivity_ViewBinding implements Unbinder {
  private DeepCleanGoodActivity target;

  public DeepCleanGoodActivity_ViewBinding(DeepCleanGoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeepCleanGoodActivity_ViewBinding(DeepCleanGoodActivity target, View source) {
    this.target = target;

    target.deepJson = Utils.findRequiredViewAsType(source, R.id.deep_json, "field 'deepJson'", LottieAnimationView.class);
    target.progressTx = Utils.findRequiredViewAsType(source, R.id.progress_tx, "field 'progressTx'", TextView.class);
    target.anim = Utils.findRequiredViewAsType(source, R.id.anim, "field 'anim'", TextView.class);
  }

  @Override
  public void unbind() {
    DeepCleanGoodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deepJson = null;
    target.progressTx = null;
    target.anim = null;
  }
}
