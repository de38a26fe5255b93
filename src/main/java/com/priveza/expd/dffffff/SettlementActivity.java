/*
 * Result screen shown after a finished task. onViewInit reads the finish_state extra to choose a
 * headline, a sub-text and a pair of interstitial and native placement ids, then requests both
 * ads. Ads are requested only when GoodUtils.TOP_ON_AD_SHOW is true. The native path runs through
 * three methods that share fields: initNativeAd creates atNatives with a load listener, and
 * loadNativeAd sizes and sends the request. The listener's success callback then calls
 * showNativeAd, which renders the ad into adNativeContainer.
 */
package com.priveza.expd.dffffff;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.priveza.expd.NativeDemoRender;
import com.priveza.expd.R;
import com.priveza.expd.dsadsa.GoodUtils;
import com.priveza.expd.original.OriginalActivity;

import java.util.HashMap;
import java.util.Map;

public class SettlementActivity extends OriginalActivity {


    private static final String TAG = "SettlementActivity";
    @BindView(R.id.finish_tx)
    TextView finishTx;
    @BindView(R.id.finish_tx_intro)
    TextView finishTxIntro;
    @BindView(R.id.tx_rl)
    RelativeLayout txRl;
    @BindView(R.id.success_top)
    ImageView successTop;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.ad_native_container)
    FrameLayout adNativeContainer;

    /**
     * Created in initNativeAd. loadNativeAd acts only when it is set, and showNativeAd returns
     * early while it is null.
     */
    ATNative atNatives;
    /**
     * padding is set in loadNativeAd from 10 dp and reused by showNativeAd, so showNativeAd
     * depends on a load having run first.
     */
    int padding, adViewHeight;
    /**
     * Created only on the first load and reused after that. showNativeAd relies on loadNativeAd
     * having created both this view and anyThinkRender.
     */
    private ATNativeAdView anyThinkNativeAdView;
    private NativeDemoRender anyThinkRender;

    private NativeAd nativeAd;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_settlement;
    }

    @Override
    public void onViewInit() {
        // Any value other than the three known tags, including a missing extra, falls to the last
        // branch, which hides the sub-text.
        String finish_state = getIntent().getStringExtra("finish_state");
        if ("降温".equals(finish_state)) {
            finishTx.setText("已为你完成降温优化处理");
            finishTxIntro.setText("手机稍微静置一会有更好的效果哦");
            showInterstitialAd(this, "INTERSTITIAL_PLACEMENT_ID_1");
            initNativeAd(this, "NATIVE_PLACEMENT_ID_1");


        } else if ("测速".equals(finish_state)) {
            // The 测速 branch reads the net extra, such as "512.0KB/s" from SpeedWifiActivity, and
            // removes every "&" before showing it.
            String net = getIntent().getStringExtra("net");
            finishTx.setText("最大网速" + net.replace("&", ""));
            finishTxIntro.setText("试试网络优化吧`");
            showInterstitialAd(this, "INTERSTITIAL_PLACEMENT_ID_2");
            initNativeAd(this, "NATIVE_PLACEMENT_ID_2");


        } else if ("深度优化".equals(finish_state)) {
            finishTx.setText("已加速至最佳状态");
            finishTxIntro.setText("快去试试吧");

            showInterstitialAd(this, "INTERSTITIAL_PLACEMENT_ID_3");
            initNativeAd(this, "NATIVE_PLACEMENT_ID_3");


        } else {
            finishTx.setText("优化完成");
            finishTxIntro.setVisibility(View.GONE);
            showInterstitialAd(this, "INTERSTITIAL_PLACEMENT_ID_1");
            initNativeAd(this, "NATIVE_PLACEMENT_ID_1");

        }


    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }


    /**
     * Loads an interstitial and shows it from the loaded callback, so it appears only after the
     * load succeeds. Failures are only logged, and the result screen stays as it is.
     */
    public void showInterstitialAd(Activity activity, String adUnitId) {
        if (!GoodUtils.TOP_ON_AD_SHOW) {
            return;
        }
        // The ad is created with this activity but shown on the activity argument; every call here
        // passes this.
        ATInterstitial mInterstitialAd = new ATInterstitial(this, adUnitId);
        mInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                mInterstitialAd.show(activity);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                Log.e(TAG, "onInterstitialAdLoadFail:" + adError.getFullErrorInfo());
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                Log.e(TAG, "onInterstitialAdVideoError:" + adError.getFullErrorInfo());
            }
        });
        // The listener is attached before load, so the loaded callback is in place to trigger
        // show.
        mInterstitialAd.load();
    }

    /**
     * Builds the native loader for the given placement. Only the success callback calls
     * showNativeAd, so a failed load adds nothing to the screen.
     */
    public void initNativeAd(Activity activity, String adUnitId) {
        if (!GoodUtils.TOP_ON_AD_SHOW) {
            return;
        }

        atNatives = new ATNative(SettlementActivity.this, adUnitId, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {

                Log.i(TAG, "onNativeAdLoaded");
                //返回广告位加载成功
                showNativeAd(activity);
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {

                Log.i(TAG, "onNativeAdLoadFail:" + adError.getFullErrorInfo());
                //返回广告位加载失败
            }
        });
        loadNativeAd();
    }

    //加载原生广告
    public void loadNativeAd() {

        if (atNatives != null) {


            // For example, if dip2px returns 30 for 10 dp, a 1080-pixel-wide screen gives
            // expressWidth 1020, the width sent under key_width.
            padding = GoodUtils.dip2px(this, 10);
            int expressWidth = getResources().getDisplayMetrics().widthPixels - padding * 2;

            Map<String, Object> localExtras = new HashMap<>();
            localExtras.put("key_width", expressWidth);
            localExtras.put("tt_image_height", 0);
            // A fresh render is made for each request, while the ad view is created only the first
            // time.
            anyThinkRender = new NativeDemoRender(this);
            if (anyThinkNativeAdView == null) {
                anyThinkNativeAdView = new ATNativeAdView(this);
            }
            // The extras are set before makeAdRequest so the request carries the computed width.
            atNatives.setLocalExtra(localExtras);
            atNatives.makeAdRequest();
        }
    }





    //显示原生广告
    public void showNativeAd(Activity activity) {
        if (atNatives == null) {
            return;
        }

        // The view starts hidden and becomes visible only after rendering succeeds, so a failed
        // render leaves nothing drawn.
        anyThinkNativeAdView.setPadding(padding, padding, padding, padding);
        anyThinkNativeAdView.setVisibility(View.GONE);


        // The view is attached before the ad is fetched. If no ad comes back, it stays in the
        // container, hidden.
        adNativeContainer.addView(anyThinkNativeAdView);
        //获取广告位信息
        nativeAd = atNatives.getNativeAd();
        if (nativeAd != null) {

            nativeAd.setNativeEventListener(new ATNativeEventListener() {

                @Override
                public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                    Log.i(TAG, "native ad onAdImpressed:\n" + atAdInfo.toString());
                }

                @Override
                public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                    Log.i(TAG, "native ad onAdClicked:\n" + atAdInfo.toString());
                }

                @Override
                public void onAdVideoStart(ATNativeAdView atNativeAdView) {
                    Log.i(TAG, "native ad onAdVideoStart");
                }

                @Override
                public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
                    Log.i(TAG, "native ad onAdVideoEnd");
                }

                @Override
                public void onAdVideoProgress(ATNativeAdView atNativeAdView, int progress) {
                    Log.i(TAG, "native ad onAdVideoProgress:" + progress);
                }
            });

            // Closing the ad removes its view from whatever parent holds it, here
            // adNativeContainer, after checking that a parent exists.
            nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                @Override
                public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                    Log.i(TAG, "native ad onAdCloseButtonClick");
                    if (atNativeAdView.getParent() != null) {
                        ((ViewGroup) atNativeAdView.getParent()).removeView(atNativeAdView);
                    }
                }
            });
            try {
                // A render failure leaves the view hidden and unprepared.
                nativeAd.renderAdView(anyThinkNativeAdView, anyThinkRender);
            } catch (Exception e) {
                return;
            }
            anyThinkNativeAdView.setVisibility(View.VISIBLE);
            // prepare registers the render's click view as the clickable area. It runs only after
            // renderAdView returned normally.
            nativeAd.prepare(anyThinkNativeAdView, anyThinkRender.getClickView(), null);

            anyThinkNativeAdView.setPadding(padding, padding, padding, padding);
        }

    }


}
