/*
 * Runs the launch screen. On first launch it shows a consent dialog with two linked agreements;
 * once consent is stored, it fetches a remote JSON control file, uses it to decide whether to show
 * a TopOn splash ad, and then moves on to MainActivity. Control runs onViewInit, then (for
 * consent) onViewClicked and requestPermissions, then initViewData, showTopOnSplashAd, the ad
 * listener callbacks and finally startMainActivity. The static GoodUtils.TOP_ON_AD_SHOW flag is
 * shared state: the control file and ad errors write it, and showTopOnSplashAd reads it before
 * loading. hasHandleJump makes the jump to MainActivity happen once, whichever callback reaches it
 * first.
 */
package com.priveza.expd.dffffff;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.priveza.expd.R;
import com.priveza.expd.dffffff.bean.AppControBean;
import com.priveza.expd.dffffff.bean.BaseData;
import com.priveza.expd.dsadsa.Applications;
import com.priveza.expd.dsadsa.BrowserActivity;
import com.priveza.expd.dsadsa.FileSpUtils;
import com.priveza.expd.dsadsa.GoodUtils;
import com.priveza.expd.dsadsa.MainActivity;
import com.priveza.expd.original.OriginalActivity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SplashPageActivity extends OriginalActivity implements ATSplashAdListener {
    private static final String TAG = "SplashPageActivity";
    @BindView(R.id.app_img)
    ImageView appImg;
    @BindView(R.id.privacy_content)
    TextView privacyContent;
    @BindView(R.id.un_select)
    TextView unSelect;
    @BindView(R.id.select)
    TextView select;
    @BindView(R.id.dialog_llv)
    LinearLayout dialogLlv;
    @BindView(R.id.splash_ad_container)
    FrameLayout splashAdContainer;

    /**
     * Set on the first call to startMainActivity, so later callbacks (dismiss, error, or resume
     * after a click) do not start MainActivity again or finish a second time.
     */
    boolean hasHandleJump = false;

    /**
     * Created only when an ad is actually requested in showTopOnSplashAd and null otherwise, which
     * onDestroy checks before releasing it.
     */
    private ATSplashAd splashAd;

    /**
     * Set when the user taps the ad; onResume then treats a return to this screen as the end of
     * the splash.
     */
    boolean click_ad=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public int getLayout() {
        return R.layout.activity_splash_page;
    }

    @Override
    public void onViewInit() {
        // An optional extra: when it is empty or "100", the control file is loaded and an ad may
        // show; any other value skips straight to MainActivity.
        String home_stop=getIntent().getStringExtra("home_app");
        // Stored consent decides between continuing now and showing the consent dialog first.
        if (FileSpUtils.getPrivacy()) {
            // The decision runs 200 ms later on the UI thread, posted through the image view's
            // handler.
            appImg.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(home_stop)){
                        initViewData();
                    }else{
                        if ("100".equals(home_stop)){
                            initViewData();
                        }else{
                            startMainActivity();
                        }
                    }
                }
            }, 200);
        } else {
            // The two clickable regions use hard-coded character offsets (41–47 and 48–54), so
            // changing the wording means recomputing all six setSpan ranges below.
            SpannableString spannableString = new SpannableString("亲爱的用户您好！我们非常重视您的隐私的个人信息保护，在您使用本软件之前，请认真阅读《用户协议》和《隐私政策》，您同意并接受全部条款后才可以使用本产品。");
            // The URL given to the span is never opened, because onClick is overridden to open
            // BrowserActivity with the agreement URL, or with an empty string when GoodUtils has
            // none.
            spannableString.setSpan(new URLSpan("11") {
                @Override
                public void onClick(View widget) {
                    String userUrl = GoodUtils.getAgreementUrl();
                    if (TextUtils.isEmpty(userUrl)) {
                        userUrl = "";
                    }
                    Intent intent = new Intent(SplashPageActivity.this, BrowserActivity.class);
                    intent.putExtra("url", userUrl);
                    startActivity(intent);

                }
            }, 41, 47, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The privacy-policy link follows the same pattern, using GoodUtils.getPrivacyUrl().
            spannableString.setSpan(new URLSpan("22") {
                @Override
                public void onClick(View widget) {
                    String userUrl = GoodUtils.getPrivacyUrl();
                    if (TextUtils.isEmpty(userUrl)) {
                        userUrl = "";
                    }
                    Intent intent = new Intent(SplashPageActivity.this, BrowserActivity.class);
                    intent.putExtra("url", userUrl);
                    startActivity(intent);

                }
            }, 48, 54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new GoodUtils.MyUnderlineSpan(), 41, 47, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new GoodUtils.MyUnderlineSpan(), 48, 54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#60D493")), 41, 47, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#60D493")), 48, 54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            privacyContent.setText(spannableString);
            // LinkMovementMethod routes taps on the URLSpans to their onClick; without it the
            // links would render but do nothing.
            privacyContent.setMovementMethod(LinkMovementMethod.getInstance());
            dialogLlv.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.un_select, R.id.select})
    public void onViewClicked(View view) {
        // Declining only shows a toast and leaves the dialog up, so the user cannot go further.
        // Accepting initializes the SDKs, requests permissions, saves consent and hides the
        // dialog.
        switch (view.getId()) {
            case R.id.un_select:
                Toasts.showToast("请您仔细阅读后同意该协议，才可以使用本软件");
                break;
            case R.id.select:
                Applications.initUM();
                Applications.initSDK();
                // initViewData is started from the permission callback, not from this handler.
                requestPermissions();
                FileSpUtils.setPrivacy();
                dialogLlv.setVisibility(View.GONE);
                break;
        }
    }

    public void requestPermissions() {
        // Asks for storage and location permissions and calls initViewData once the combined
        // result arrives, whether granted is true or false, so a refusal does not block startup.
        RxPermissions rxPermission = new RxPermissions(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION
                    , Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            initViewData();
                        }
                    });

        } else {
            rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION
                    , Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            initViewData();
                        }
                    });
        }
    }


    public void showTopOnSplashAd() {
        // With the shared flag off, no ad is requested and the user goes straight to MainActivity.
        if (!GoodUtils.TOP_ON_AD_SHOW) {
            startMainActivity();
            return;
        }
        // Locks the orientation to the current one and sizes the ad container. Landscape gets 90%
        // of the width and the full height; portrait and undefined get the full width and 85% of
        // the height. For example, a 1080×2340 portrait screen yields 1080×1989.
        ViewGroup.LayoutParams layoutParams = splashAdContainer.getLayoutParams();
        int ori = getResources().getConfiguration().orientation;     //获取屏幕方向
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
            layoutParams.height = getResources().getDisplayMetrics().heightPixels;
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
            layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.85);
        } else {// 无定义
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
            layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.85);
        }
        // The placement id is chosen from the UMENG_CHANNEL manifest meta-data; vivo and any
        // unlisted channel keep the default id.
        String id = "YOUR_TOPON_SPLASH_PLACEMENT_ID_DEFAULT";
        if ("huawei".equals(GoodUtils.getMetaValue(this, "UMENG_CHANNEL"))) {
            id = "YOUR_TOPON_SPLASH_PLACEMENT_ID_HUAWEI";
        } else if ("vivo".equals(GoodUtils.getMetaValue(this, "UMENG_CHANNEL"))) {
            id = "YOUR_TOPON_SPLASH_PLACEMENT_ID_DEFAULT";
        } else if ("oppo".equals(GoodUtils.getMetaValue(this, "UMENG_CHANNEL"))) {
            id = "YOUR_TOPON_SPLASH_PLACEMENT_ID_OPPO";
        } else if ("xiaomi".equals(GoodUtils.getMetaValue(this, "UMENG_CHANNEL"))) {
            id = "YOUR_TOPON_SPLASH_PLACEMENT_ID_XIAOMI";
        } else if ("qq".equals(GoodUtils.getMetaValue(this, "UMENG_CHANNEL"))) {
            id = "YOUR_TOPON_SPLASH_PLACEMENT_ID_QQ";
        }
        // The activity is its own listener, so loadAd ends in either onAdLoaded or onNoAdError.
        splashAd = new ATSplashAd(this, id, null, this);
        splashAd.loadAd();
        ATSplashAd.checkSplashDefaultConfigList(this,id,null);
    }


    @Override
    public void onAdLoaded() {
        // Shows the ad in the container sized above as soon as it has loaded.
        splashAd.show(this, splashAdContainer);
    }

    @Override
    public void onNoAdError(AdError adError) {
        Log.e(TAG, "onNoAdError:" + adError.getFullErrorInfo());
        // An error with code "4003" turns the shared ad flag off, so later calls to
        // showTopOnSplashAd skip the ad; every error still proceeds to MainActivity.
        if (adError!=null&&"4003".equals(adError.getCode())){
            GoodUtils.TOP_ON_AD_SHOW = false;
        }
        startMainActivity();
    }


    @Override
    public void onAdShow(ATAdInfo atAdInfo) {
        Log.d(TAG,"onAdShow: ");
    }



    @Override
    public void onAdClick(ATAdInfo atAdInfo) {
        // Only records the click; the jump happens in onResume, when the user comes back from the
        // ad's target.
        click_ad = true;
    }



    @Override
    public void onAdDismiss(ATAdInfo atAdInfo) {
        // Dismissing the ad ends the splash.
        startMainActivity();
    }


    public void startMainActivity() {
        // Several callers reach this method; only the first launches MainActivity and finishes
        // this activity.
        if (!hasHandleJump) {
            hasHandleJump = true;
            startActivity(new Intent(this,MainActivity.class));
            finish();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Coming back here after an ad click ends the splash instead of waiting for onAdDismiss.
        if(click_ad){
            startMainActivity();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // splashAd is still null when no ad was requested, for example when the flag was off or
        // consent was still pending.
        if (splashAd != null) {
            splashAd.onDestory();
        }
    }

    public void initViewData() {
        // Fetches the control JSON from a relative path. Every outcome (success, no match, bad
        // data, network error) ends in showTopOnSplashAd.
        EasyHttp.get("json/mycontroller.json")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        Log.d("initViewData","=-=-=-> "+response);
                        try {
                            if (!TextUtils.isEmpty(response)) {
                                BaseData t = Applications.gson.fromJson(response, BaseData.class);
                                // Only a code of 200 is read. The first wifiMain entry whose
                                // channel name equals Applications.WifiChannelName decides the ad
                                // flag, and only if its version equals 10; a matching entry with
                                // any other version leaves the flag unchanged.
                                if (t != null && t.getCode() == 200) {
                                    List<AppControBean.AppNameInfo> wifiMain = t.getData().getWifiMain();
                                    for (AppControBean.AppNameInfo appInfo : wifiMain) {
                                        if (appInfo.getChannelName().equals(Applications.WifiChannelName)) {
                                            if (appInfo.getVersion() == 10) {
                                                GoodUtils.TOP_ON_AD_SHOW = appInfo.isOpenAd();
                                            }
                                            Log.d("initViewData","=-=ok-=->进入广告 ");
                                            showTopOnSplashAd();
                                            // The return stops the fall-through call below from
                                            // loading a second ad.
                                            return;
                                        }
                                    }
                                    // With no matching channel entry, the code falls through with
                                    // the flag unchanged.
                                    Log.d("initViewData","=-=ok-=-> ");
                                }

                            }
                            // An empty body or another code keeps the current ad flag and goes on.
                            showTopOnSplashAd();
                        }catch (Exception e){
                            Log.d("initViewData","=-=err-=-> "+e.getMessage());
                            // A parse or data error forces ads on before continuing.
                            GoodUtils.TOP_ON_AD_SHOW = true;
                            showTopOnSplashAd();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        Log.d("initViewData","=-=onerror-=-> "+e.getMessage());
                        // A network failure keeps the current flag and continues.
                        showTopOnSplashAd();
                    }
                });

    }
}
