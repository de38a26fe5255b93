/*
 * Settings page fragment whose four rows each open another screen: the about page, the feedback
 * page, or BrowserActivity with the agreement or privacy URL from GoodUtils. Clicks reach
 * onViewClicked through SettingMineFragment_ViewBinding, which wires all four rows to it.
 * onViewInit and OnVisiblePage do nothing here.
 */
package com.priveza.expd.dffffff;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.priveza.expd.R;
import com.priveza.expd.dsadsa.AppNameInfoActivity;
import com.priveza.expd.dsadsa.BrowserActivity;
import com.priveza.expd.dsadsa.FeedBackUserActivity;
import com.priveza.expd.dsadsa.GoodUtils;
import com.priveza.expd.original.OriginalFragment;

public class SettingMineFragment extends OriginalFragment {


    @BindView(R.id.llV_about)
    LinearLayout llVAbout;
    @BindView(R.id.llV_agreement)
    LinearLayout llVAgreement;
    @BindView(R.id.llV_privacy)
    LinearLayout llVPrivacy;
    @BindView(R.id.llV_suggestion)
    LinearLayout llVSuggestion;
    @Override
    public int getLayout() {
        return R.layout.setting_mine_fragment;
    }



    @Override
    public void onViewInit() {

    }

    @Override
    public void OnVisiblePage(boolean needrequst, boolean isVisiblePage) {

    }

    /**
     * One handler serves all four ids, so a new row needs its id both in this list and in a case
     * below. An id with no case falls through the switch and does nothing.
     */
    @OnClick({R.id.llV_about, R.id.llV_agreement, R.id.llV_privacy, R.id.llV_suggestion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llV_about:
                // mActivity, from the base fragment, is the context for every intent built here.
                startActivity(new Intent(mActivity, AppNameInfoActivity.class));
                break;
            case R.id.llV_agreement:
                // Both web rows open BrowserActivity and differ only in the URL passed under the
                // "url" extra.
                String agreementUrl = GoodUtils.getAgreementUrl();
                Intent intent2 = new Intent(mActivity, BrowserActivity.class);
                intent2.putExtra("url", agreementUrl);
                startActivity(intent2);
                break;
            case R.id.llV_privacy:
                String privacyUrl = GoodUtils.getPrivacyUrl();
                Intent intent3 = new Intent(mActivity, BrowserActivity.class);
                intent3.putExtra("url", privacyUrl);
                startActivity(intent3);
                break;
            case R.id.llV_suggestion:
                startActivity(new Intent(mActivity, FeedBackUserActivity.class));
                break;
        }
    }
}
