package com.priveza.expd.dsadsa;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priveza.expd.R;

/**
 * Binds the three tabs to one handler, which tells them apart by view id. unbind() throws on a
 * second call.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View tabWifiView;
  private View tabVideoView;
  private View tabMineView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tab_wifi, "field 'tabWifi' and method 'onViewClicked'");
    target.tabWifi = Utils.castView(view, R.id.tab_wifi, "field 'tabWifi'", TextView.class);
    tabWifiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_video, "field 'tabVideo' and method 'onViewClicked'");
    target.tabVideo = Utils.castView(view, R.id.tab_video, "field 'tabVideo'", TextView.class);
    tabVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_mine, "field 'tabMine' and method 'onViewClicked'");
    target.tabMine = Utils.castView(view, R.id.tab_mine, "field 'tabMine'", TextView.class);
    tabMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabWifi = null;
    target.tabVideo = null;
    target.tabMine = null;

    // Listeners are cleared along with the fields, so the tabs keep no reference to the activity.
    tabWifiView.setOnClickListener(null);
    tabWifiView = null;
    tabVideoView.setOnClickListener(null);
    tabVideoView = null;
    tabMineView.setOnClickListener(null);
    tabMineView = null;
  }
}
