package com.priveza.expd.dffffff;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.priveza.expd.R;
import com.priveza.expd.dsadsa.GoodUtils;
import com.priveza.expd.help.AppScanWifiInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class WifiConnectDialog {
    private static final String TAG = "WifiConnnectDialog";
    public Activity activity;

    @SuppressLint("StaticFieldLeak")
    ImageView passwordCancel, wifi_state;

    @SuppressLint("StaticFieldLeak")
    TextView wifiName, title, title_video, wifi_btn;

    private ATRewardVideoAd mRewardVideoAd;
    private boolean  isShowAd;

    public WifiConnectDialog(Activity activity) {
        this.activity = activity;
    }

    @SuppressLint("InflateParams")
    public void showDialog(AppScanWifiInfo scanWifiInfo, boolean showAd, CallbackListener callbackListener) {
        this.isShowAd = showAd;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Dialog);
        LayoutInflater factory = LayoutInflater.from(activity);
        final View view = factory.inflate(R.layout.dialog_wifi_connect, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((LinearLayout.LayoutParams) view.getLayoutParams()).gravity = Gravity.CENTER;
        builder.setView(view);
        final AlertDialog d = builder.create();
        d.show();

        wifiName = view.findViewById(R.id.wifi_name);
        passwordCancel = view.findViewById(R.id.password_cancel);
        title = view.findViewById(R.id.title);
        title_video = view.findViewById(R.id.title_video);
        wifi_state = view.findViewById(R.id.wifi_state);
        wifi_btn = view.findViewById(R.id.wifi_btn);

        wifiName.setText(TextUtils.isEmpty(scanWifiInfo.getSsid()) ? "wifi" : scanWifiInfo.getSsid());

        if(!showAd) {
            title_video.setVisibility(View.GONE);
        }

        wifi_btn.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick() {
                if(wifi_btn.getText().toString().contains("快速破解")) {
                    showRewardToponAd(activity,0);
                } else if(wifi_btn.getText().toString().contains("继续破解")) {
                    showRewardToponAd(activity,1);
                } else if(wifi_btn.getText().toString().contains("重新选择")) {
                    d.dismiss();
                }
            }
        });

        passwordCancel.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick() {
                d.dismiss();
            }
        });
    }

    public void btnView(int type) {
        if(title_video == null) {
            return;
        }
        switch (type) {
            case 0:
                title_video.setVisibility(View.VISIBLE);
                title.setText("连接失败");
                int random = new Random().nextInt(30) + 40;
                SpannableString spannable = new SpannableString("当前破解成功率" + random +"%\n下次连接成功率+20%");
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#16BD71")), 7, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9016")), spannable.length() - 3, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                title_video.setText(spannable);
                wifi_state.setImageResource(R.drawable.dialog_wifi_connect_error);
                wifi_btn.setText("继续破解");
                break;
            case 1:
                title_video.setVisibility(View.GONE);
                wifi_state.setImageResource(R.drawable.dialog_wifi_connect_error);
                wifi_btn.setText("重新选择Wi-Fi");
                wifiName.setText("换个网络试试吧");
                break;
        }
    }

    public void showRewardToponAd(Activity activity,int type) {
        if (!GoodUtils.TOP_ON_AD_SHOW) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    btnView(type);
                }
            }, 1500);
            return;
        }
        //激励视频广告位 id
        mRewardVideoAd = new ATRewardVideoAd(activity, "YOUR_PLACEMENT_ID");

        //可选，设置额外参数
        Map<String, Object> localMap = new HashMap<>();
        localMap.put("user_id", "test_userid_001");
        localMap.put("user_custom_data", "test_userdata_001");
        mRewardVideoAd.setLocalExtra(localMap);


        //设置广告事件监听
        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                //广告加载成功的回调，加载完成后立即展示
                Log.i(TAG, "onRewardedVideoAdLoaded");
                mRewardVideoAd.show(activity);
            }

            @Override
            public void onRewardedVideoAdFailed(AdError errorCode) {
                //广告加载失败的回调
                Log.i(TAG, "onRewardedVideoAdFailed error:" + errorCode.printStackTrace());
                btnView(type);
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                //开始播放广告的回调。
                Log.i(TAG, "onRewardedVideoAdPlayStart:" + "\n" + entity.toString());
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                //播放广告结束的回调。
                Log.i(TAG, "onRewardedVideoAdPlayEnd:" + "\n" + entity.toString());
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError errorCode, ATAdInfo entity) {
                //开始播放广告失败的回调。
                Log.i(TAG, "onRewardedVideoAdPlayFailed error:" + errorCode.printStackTrace());
                btnView(type);
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                //关闭广告的回调
                Log.i(TAG, "onRewardedVideoAdClosed:" + "\n" + entity.toString());
                btnView(type);
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                //广告被点击的回调。
                Log.i(TAG, "onRewardedVideoAdPlayClicked:" + "\n" + entity.toString());
            }

            @Override
            public void onReward(ATAdInfo entity) {
                //给予奖励的回调。
                Log.e(TAG, "onReward:" + "\n" + entity.toString());
            }
        });

        //加载广告资源
        mRewardVideoAd.load();
    }

    public interface CallbackListener {
        void sure(String pwd);

        void cancel();
    }
}
