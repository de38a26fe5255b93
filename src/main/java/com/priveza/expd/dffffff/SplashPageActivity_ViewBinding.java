/*
 * Binds the splash activity's views and its two click handlers by id, throwing if any required
 * view is missing, and undoes all of it in unbind. Both buttons forward clicks to onViewClicked
 * through debouncing listeners. The two button views are kept in fields so unbind can detach their
 * listeners later.
 */
package com.priveza.expd.dffffff;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priveza.expd.R;

public class SplashPageActivity_ViewBinding implements Unbinder {
  private SplashPageActivity target;

  private View unSelectView;
  private View selectView;

  public SplashPageActivity_ViewBinding(SplashPageActivity target) {
    // For activity binding, the window's decor view serves as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SplashPageActivity_ViewBinding(final SplashPageActivity target, View source) {
    this.target = target;

    target.appImg = Utils.findRequiredViewAsType(source, R.id.app_img, "field 'appImg'", ImageView.class);
    target.privacyContent = Utils.findRequiredViewAsType(source, R.id.privacy_content, "field 'privacyContent'", TextView.class);
    View view;
    // The raw view is looked up once and used both for the typed field and for the click listener.
    view = Utils.findRequiredView(source, R.id.un_select, "field 'unSelect' and method 'onViewClicked'");
    target.unSelect = Utils.castView(view, R.id.un_select, "field 'unSelect'", TextView.class);
    unSelectView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has processed the
    // current one, so a quick double tap on a button is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select, "field 'select' and method 'onViewClicked'");
    target.select = Utils.castView(view, R.id.select, "field 'select'", TextView.class);
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogLlv = Utils.findRequiredViewAsType(source, R.id.dialog_llv, "field 'dialogLlv'", LinearLayout.class);
    target.splashAdContainer = Utils.findRequiredViewAsType(source, R.id.splash_ad_container, "field 'splashAdContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SplashPageActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appImg = null;
    target.privacyContent = null;
    target.unSelect = null;
    target.select = null;
    target.dialogLlv = null;
    target.splashAdContainer = null;

    // Removing the listeners stops the views from holding a reference to the activity.
    unSelectView.setOnClickListener(null);
    unSelectView = null;
    selectView.setOnClickListener(null);
    selectView = null;
  }
}
