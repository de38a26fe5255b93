/*
 * Binds SettlementActivity's six view fields from the decor view or a given source, hooks the back
 * view to onViewClicked through a debouncing listener, and undoes all of this on unbind. The
 * one-argument constructor reads the window's decor view, so it must run after the layout is
 * inflated; otherwise the required lookups throw.
 */
package com.priveza.expd.dffffff;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priveza.expd.R;

public class SettlementActivity_ViewBinding implements Unbinder {
  private SettlementActivity target;

  private View backView;

  public SettlementActivity_ViewBinding(SettlementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettlementActivity_ViewBinding(final SettlementActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at once if its id is missing or the view has another type, so a
    // layout change shows up here rather than later.
    target.finishTx = Utils.findRequiredViewAsType(source, R.id.finish_tx, "field 'finishTx'", TextView.class);
    target.finishTxIntro = Utils.findRequiredViewAsType(source, R.id.finish_tx_intro, "field 'finishTxIntro'", TextView.class);
    target.txRl = Utils.findRequiredViewAsType(source, R.id.tx_rl, "field 'txRl'", RelativeLayout.class);
    target.successTop = Utils.findRequiredViewAsType(source, R.id.success_top, "field 'successTop'", ImageView.class);
    // The back view is fetched as a plain View first, so it can be cast into the field and also
    // kept in backView for unbind.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no View argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.adNativeContainer = Utils.findRequiredViewAsType(source, R.id.ad_native_container, "field 'adNativeContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SettlementActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finishTx = null;
    target.finishTxIntro = null;
    target.txRl = null;
    target.successTop = null;
    target.back = null;
    target.adNativeContainer = null;

    // Clearing the listener releases the anonymous class that captures the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
