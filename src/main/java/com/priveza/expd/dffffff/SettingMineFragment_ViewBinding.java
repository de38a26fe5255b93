/*
 * Connects SettingMineFragment's four row fields to views found in the given source view and
 * routes a click on any of them to onViewClicked. Each view is also kept in a private field so
 * unbind can remove its listener. unbind then nulls both the fragment's fields and these copies,
 * so neither side keeps the other reachable. Only the two-argument constructor exists, so the
 * caller must pass the fragment's inflated root view.
 */
package com.priveza.expd.dffffff;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priveza.expd.R;

public class SettingMineFragment_ViewBinding implements Unbinder {
  private SettingMineFragment target;

  private View llVAboutView;

  private View llVAgreementView;

  private View llVPrivacyView;

  private View llVSuggestionView;

  public SettingMineFragment_ViewBinding(final SettingMineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The message names both the field and the
    // method, so the error says what was being bound.
    view = Utils.findRequiredView(source, R.id.llV_about, "field 'llVAbout' and method 'onViewClicked'");
    // The lookup and the cast are separate steps so the same view object can be stored in the
    // field and then given a listener.
    target.llVAbout = Utils.castView(view, R.id.llV_about, "field 'llVAbout'", LinearLayout.class);
    llVAboutView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap opens the target screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llV_agreement, "field 'llVAgreement' and method 'onViewClicked'");
    target.llVAgreement = Utils.castView(view, R.id.llV_agreement, "field 'llVAgreement'", LinearLayout.class);
    llVAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llV_privacy, "field 'llVPrivacy' and method 'onViewClicked'");
    target.llVPrivacy = Utils.castView(view, R.id.llV_privacy, "field 'llVPrivacy'", LinearLayout.class);
    llVPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llV_suggestion, "field 'llVSuggestion' and method 'onViewClicked'");
    target.llVSuggestion = Utils.castView(view, R.id.llV_suggestion, "field 'llVSuggestion'", LinearLayout.class);
    llVSuggestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingMineFragment target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llVAbout = null;
    target.llVAgreement = null;
    target.llVPrivacy = null;
    target.llVSuggestion = null;

    // Removing the listeners stops these views holding anonymous classes that capture the
    // fragment.
    llVAboutView.setOnClickListener(null);
    llVAboutView = null;
    llVAgreementView.setOnClickListener(null);
    llVAgreementView = null;
    llVPrivacyView.setOnClickListener(null);
    llVPrivacyView = null;
    llVSuggestionView.setOnClickListener(null);
    llVSuggestionView = null;
  }
}
