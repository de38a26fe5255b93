package com.priveza.expd.dsadsa;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priveza.expd.R;

/**
 * Binds the about screen's views and its back click. unbind() may run only once; a second call
 * throws.
 */
public class AppNameInfoActivity_ViewBinding implements Unbinder {
  private AppNameInfoActivity target;

  private View backView;

  public AppNameInfoActivity_ViewBinding(AppNameInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppNameInfoActivity_ViewBinding(final AppNameInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks the id, so a renamed id fails at bind time
    // rather than as a null field later.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.appNameTx = Utils.findRequiredViewAsType(source, R.id.app_name_tx, "field 'appNameTx'", TextView.class);
    target.appVersionTx = Utils.findRequiredViewAsType(source, R.id.app_version_tx, "field 'appVersionTx'", TextView.class);
  }

  @Override
  public void unbind() {
    AppNameInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.appNameTx = null;
    target.appVersionTx = null;

    // Clearing the listener drops its reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
