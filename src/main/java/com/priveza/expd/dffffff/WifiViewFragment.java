/*
 * Runs the Wi-Fi screen: it shows the current connection state and a list of nearby networks, and
 * it runs a timed connect-with-password sequence. onViewInit gets the WifiManager first. It then
 * sets up the adapter, which triggers a first scan, registers a broadcast receiver whose callbacks
 * refresh the state panel and reload scan results, and subscribes to EventBus. Tapping a network
 * opens a password dialog. A non-empty password starts a seven-second animated sequence that calls
 * WifiUtils to connect partway through and shows the list again at the end. View fields are nulled
 * on unbind, so callbacks that can outlive the view first test a bound view for null.
 */
package com.priveza.expd.dffffff;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priveza.expd.R;
import com.priveza.expd.dsadsa.AdapterWifi;
import com.priveza.expd.dsadsa.Applications;
import com.priveza.expd.dsadsa.DeepCleanGoodActivity;
import com.priveza.expd.dsadsa.FileSpUtils;
import com.priveza.expd.dsadsa.GoodUtils;
import com.priveza.expd.help.AppScanWifiInfo;
import com.priveza.expd.help.EventBusBean;
import com.priveza.expd.help.WifiNamePassword;
import com.priveza.expd.original.OriginalFragment;
import com.priveza.expd.wifi.WifiUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WifiViewFragment extends OriginalFragment {
    private static final String TAG = "WifiViewFragment";
    @BindView(R.id.name_wifi)
    TextView nameWifi;
    @BindView(R.id.net_state_ll)
    LinearLayout netStateLl;
    @BindView(R.id.check_ll)
    LinearLayout checkLl;
    @BindView(R.id.speed_ll)
    LinearLayout speedLl;
    @BindView(R.id.cool_ll)
    LinearLayout coolLl;
    @BindView(R.id.net_speed_ll)
    LinearLayout netSpeedLl;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.wifi_no_find_ll)
    LinearLayout wifiNoFindLl;
    @BindView(R.id.wifi_state_tx)
    TextView wifiStateTx;
    @BindView(R.id.wifi_state_name)
    TextView wifiStateName;
    @BindView(R.id.wifi_delay_tx)
    TextView wifiDelayTx;
    @BindView(R.id.wifi_stable_tx)
    TextView wifiStableTx;
    @BindView(R.id.wifi_delay_good_tx)
    TextView wifiDelayGoodTx;
    @BindView(R.id.network_state_ll)
    LinearLayout networkStateLl;
    @BindView(R.id.wifi_no_find_ll_tx)
    TextView wifiNoFindLlTx;
    @BindView(R.id.wifi_no_find_ll_open)
    TextView wifiNoFindLlOpen;
    @BindView(R.id.rotate_img1)
    ImageView rotateImg1;
    @BindView(R.id.rotate_img2)
    ImageView rotateImg2;
    @BindView(R.id.rotate_img3)
    ImageView rotateImg3;
    @BindView(R.id.wifi_password_conn)
    LinearLayout wifiPasswordConn;
    @BindView(R.id.nest_scroll)
    NestedScrollView nestScroll;
    @BindView(R.id.password_conn)
    TextView passwordConn;
    /**
     * Shared by all three rotate images; kept in a field so a new connect attempt can cancel the
     * previous spin before starting another.
     */
    RotateAnimation rotateAnimation;


    private WifiManager mWifiManager;
    /**
     * Backing list given to AdapterWifi; getScanResults refills this same instance with clear and
     * addAll, then calls notifyDataSetChanged.
     */
    private List<AppScanWifiInfo> list = new ArrayList<>();
    private AdapterWifi adapterWifi;
    private WifiBroadCastReceiver wifiBroadCastReceiver;
    /**
     * Drives the connect-sequence timeline; held so that a repeated attempt cancels the one still
     * running.
     */
    CountDownTimer countDownTimer;

    @Override
    public int getLayout() {
        return R.layout.wifi_view_fragment;
    }




    @Override
    public void onViewInit() {
        // Must run before initAdapter, initReceiver and wifiChangeStateView, because all three
        // read mWifiManager.
        mWifiManager = (WifiManager) Applications.applications.getApplicationContext().getSystemService(Context.WIFI_SERVICE);//获取wifi服务
        initAdapter();
        initReceiver();

        wifiChangeStateView();

        nameWifi.setText(R.string.app_name);
        // Guarded because EventBus throws if a subscriber registers twice; since the subscription
        // is sticky, the last posted EventBusBean is delivered right away on the main thread.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//订阅者订阅
        }

        // Stops this scroll view from passing nested scroll events up to its own scrolling parent.
        nestScroll.setNestedScrollingEnabled(false);
    }



    /**
     * Visibility changes are ignored; the screen refreshes only through the receiver and EventBus
     * callbacks.
     */
    @Override
    public void OnVisiblePage(boolean isFlag, boolean isFlagA) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null only if initReceiver never ran; unregistering a receiver that was never registered
        // would throw IllegalArgumentException.
        if (wifiBroadCastReceiver != null) {
            mActivity.unregisterReceiver(wifiBroadCastReceiver);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//订阅者取消订阅
        }
    }

    /**
     * Handles only the "wifi_conn" message: id 0 means success and any other id means failure.
     * Both branches bring back the list layout and differ only in the toast, which reads either
     * connected by password or password connection error.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventBusListener(EventBusBean eventBusBean) {
        // Views are null after unbind; the event can still arrive until onDestroy unregisters.
        if (networkStateLl == null) {
            return;
        }
        if ("wifi_conn".equals(eventBusBean.getMsg())) {
            if (eventBusBean.getId() == 0) {
                networkStateLl.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.VISIBLE);
                wifiNoFindLl.setVisibility(View.GONE);
                wifiPasswordConn.setVisibility(View.GONE);
                Toasts.showToast("密码连接成功");
            } else {
                networkStateLl.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.VISIBLE);
                wifiNoFindLl.setVisibility(View.GONE);
                wifiPasswordConn.setVisibility(View.GONE);
                Toasts.showToast("密码连接错误");
            }
        }
    }

    public void initAdapter() {
        adapterWifi = new AdapterWifi(list, mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler.setAdapter(adapterWifi);
        // Tapping a network opens the password dialog. An empty password leaves the screen
        // unchanged; otherwise the SSID, the scan's capabilities string as the encryption type,
        // and the password start the connect sequence.
        adapterWifi.setClickListener(new AdapterWifi.OnClickListener() {
            @Override
            public void setOnClickListener(AppScanWifiInfo wifiInfo) {
                new WifiPasswordCheckDialog(mActivity).showDialog(wifiInfo, new WifiPasswordCheckDialog.CallbackListener() {
                    @Override
                    public void sure(String passwordStr) {
                        if (!TextUtils.isEmpty(passwordStr)) {
                            WifiNamePassword wifiNamePassword = new WifiNamePassword();
                            wifiNamePassword.setSsid(wifiInfo.getSsid());
                            wifiNamePassword.setEncryptionType(wifiInfo.getCapabilities());
                            wifiNamePassword.setPassword(passwordStr);
                            changePasswordConnectingView(wifiNamePassword);

                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
        // Passes true, so if Wi-Fi is off this first tries to switch it on; scan results then
        // arrive through the receiver's wifiScan callback.
        searchWifi(true);
    }

    /**
     * Redraws the state panel for one of three cases: Wi-Fi off (shows the open-and-scan prompt
     * and its button), connected to a readable SSID, or on but not connected. The password-connect
     * overlay is hidden in every case.
     */
    public void wifiChangeStateView() {
        // wifiPasswordConn is null once the views are unbound, yet receiver callbacks can still
        // reach this method until onDestroy.
        if (wifiPasswordConn == null) {
            return;
        }
        wifiPasswordConn.setVisibility(View.GONE);
        if (!mWifiManager.isWifiEnabled()) {// 未打开
            networkStateLl.setVisibility(View.GONE);
            recycler.setVisibility(View.GONE);
            wifiNoFindLl.setVisibility(View.VISIBLE);
            wifiNoFindLlTx.setText("开启并扫描附近Wi-Fi");
            wifiNoFindLlOpen.setVisibility(View.VISIBLE);
            wifiStateName.setText("未连接");
            wifiStateTx.setText("未打开");
        } else {
            WifiInfo wifiInfo = WifiUtils.getConnectingWifiInfo(mWifiManager);
            // The platform reports an unavailable SSID as "<unknown ssid>", which the "unknow"
            // check screens out along with null and empty names.
            if (wifiInfo != null && !TextUtils.isEmpty(wifiInfo.getSSID()) && !wifiInfo.getSSID().contains("unknow")) {
                networkStateLl.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.VISIBLE);
                wifiNoFindLl.setVisibility(View.GONE);
                wifiNoFindLlTx.setText("开启并扫描附近Wi-Fi");
                wifiNoFindLlOpen.setVisibility(View.GONE);
                // Passing false selects the second set of value ranges in setNetworkValue.
                setNetworkValue(false);
                // getSSID wraps UTF-8 names in double quotes, so "Home" with quotes is shown as
                // Home.
                wifiStateName.setText(wifiInfo.getSSID().replaceAll("\"", ""));
                wifiStateTx.setText("已连接");
            } else {
                // Only the list, the prompt and the labels are set here; networkStateLl and the
                // open button keep whatever visibility they had before.
                recycler.setVisibility(View.VISIBLE);
                wifiNoFindLl.setVisibility(View.GONE);
                wifiStateName.setText("未连接");
                wifiStateTx.setText("已打开");

            }
        }
    }

    /***
     * 切换密码连接动画文字展示
     */
    public void changePasswordConnectingView(WifiNamePassword wifiNamePassword) {
        // Resets all three indicators to the spinner image, since an earlier run leaves them
        // showing the check image.
        rotateImg1.setImageResource(R.drawable.password_cir_progress);
        rotateImg2.setImageResource(R.drawable.password_cir_progress);
        rotateImg3.setImageResource(R.drawable.password_cir_progress);
        networkStateLl.setVisibility(View.GONE);
        recycler.setVisibility(View.GONE);
        wifiNoFindLl.setVisibility(View.GONE);
        wifiPasswordConn.setVisibility(View.VISIBLE);
        passwordConn.setText("正在连接" + (TextUtils.isEmpty(wifiNamePassword.getSsid()) ? "" : wifiNamePassword.getSsid()));
        // Cancelling first keeps a second submission from overlapping the previous spin.
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
            rotateAnimation = null;
        }
        // Turning 7200 degrees over 10000 ms is 20 full turns at 720 degrees per second. The timer
        // below clears each image well before the animation would end on its own.
        rotateAnimation = new RotateAnimation(0f, 7200f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);//旋转角度由0-7200度，相对于自身中心旋转
        rotateAnimation.setDuration(10000);//动画时长；毫秒
        rotateAnimation.setRepeatCount(0);//旋转次数，不循环
        rotateImg1.startAnimation(rotateAnimation);
        rotateImg2.startAnimation(rotateAnimation);
        rotateImg3.startAnimation(rotateAnimation);
        // A previous timer is cancelled so that its ticks cannot call showConnTip again for the
        // earlier network.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(7000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Elapsed whole seconds: the cast applies to the difference before the integer
                // division, so a tick with 4990 ms left gives (7000 - 4990) / 1000 = 2. A step
                // fires only on a tick whose value matches exactly.
                int time = ((int) (7000 - millisUntilFinished) / 1000);
                // Stops once the views are unbound, because the bound fields are then null.
                if (rotateImg1 == null)
                    return;
                // Seconds 2, 4 and 5 each swap one spinner for the check image. At second 4 the
                // real connection attempt runs, through showConnTip on this tick.
                if (time == 2) {
                    rotateImg1.clearAnimation();
                    rotateImg1.setImageResource(R.drawable.password_conn_right);
                } else if (time == 4) {
                    rotateImg2.clearAnimation();
                    rotateImg2.setImageResource(R.drawable.password_conn_right);
                    showConnTip(wifiNamePassword);
                } else if (time == 5) {
                    rotateImg3.clearAnimation();
                    rotateImg3.setImageResource(R.drawable.password_conn_right);
                }
            }

            @Override
            public void onFinish() {
                if (networkStateLl == null) {
                    return;
                }
                networkStateLl.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.VISIBLE);
                wifiNoFindLl.setVisibility(View.GONE);
                wifiPasswordConn.setVisibility(View.GONE);
            }
        }.start();
    }

    /***
     * 连接wifi并展示连接结果提示
     */
    public void showConnTip(WifiNamePassword wifiNamePassword) {
        // The connection call comes before the view check, so it is attempted even when the views
        // are gone and only the UI update is skipped. Its boolean result picks just the toast
        // text: success or password error.
        boolean wifiConnectionIsNormal = WifiUtils.startConnectingWifi(mWifiManager, wifiNamePassword);
        if (networkStateLl == null) {
            return;
        }
        if (wifiConnectionIsNormal) {
            networkStateLl.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.VISIBLE);
            wifiNoFindLl.setVisibility(View.GONE);
            wifiPasswordConn.setVisibility(View.GONE);
            Toasts.showToast("密码连接成功");
        } else {
            networkStateLl.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.VISIBLE);
            wifiNoFindLl.setVisibility(View.GONE);
            wifiPasswordConn.setVisibility(View.GONE);
            Toasts.showToast("密码连接错误");
        }
    }


    /**
     * Registers on the activity for supplicant, network, Wi-Fi state and scan-result broadcasts.
     * WifiBroadCastReceiver turns these into the listener callbacks set below, and onDestroy
     * unregisters it.
     */
    public void initReceiver() {
        wifiBroadCastReceiver = new WifiBroadCastReceiver(mWifiManager);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);

        mActivity.registerReceiver(wifiBroadCastReceiver, intentFilter);
        wifiBroadCastReceiver.setListener(new WifiBroadCastReceiver.OnWifiServiceListener() {
            @Override
            public void wifiOpen(boolean isOpen) {
                // Both the on and the off case go through wifiChangeStateView, which reads the
                // current enabled state itself.
                if (isOpen) {
                    wifiChangeStateView();
                } else {
                    wifiChangeStateView();
                }
            }

            @Override
            public void wifiScan() {
                // Reads the results one second after the scan notification. new Handler() binds to
                // the calling thread's looper, and runOnUiThread ensures the list is updated on
                // the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getScanResults(false);
                            }
                        });
                    }
                }, 1000);

            }

            @Override
            public void wifiConn() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }
                }, 1000);

            }

            @Override
            public void wifiStateSuccess() {
                // Refreshes the state panel and then reloads the scan results.
                wifiChangeStateView();
                getScanResults(false);
            }
        });
    }


    /**
     * With isOpen true and Wi-Fi off, it tries to enable Wi-Fi and scans anyway. setWifiEnabled
     * returns false where the platform refuses app toggling, so a toast asks the user to switch
     * Wi-Fi on by hand. With isOpen false and Wi-Fi off nothing happens; with Wi-Fi on a scan
     * starts in either case.
     */
    public void searchWifi(boolean isOpen) {
        if (!mWifiManager.isWifiEnabled()) {// 未打开
            if (isOpen) {
                if (!mWifiManager.setWifiEnabled(true)) {
                    Toasts.showToast("请先手动打开wifi");
                }
                mWifiManager.startScan();// 开始扫描wifi
            }
        } else {
            mWifiManager.startScan();// 开始扫描wifi
        }
    }

    /**
     * isNeedScan limits retries to one per run of empty results. An empty result with the flag
     * clear sets it and starts a scan; an empty result with the flag set returns without scanning.
     * Any non-empty result replaces the list and clears the flag.
     */
    public void getScanResults(boolean isFromOnPause) {
        List<AppScanWifiInfo> scanResults = WifiUtils.sortList(mWifiManager.getScanResults(), mWifiManager);
        // Parsed as (non-empty) || isNeedScan, because && binds tighter than ||.
        if (scanResults != null && scanResults.size() != 0 || isNeedScan) {
            if (scanResults != null && scanResults.size() != 0) {
                isNeedScan = false;
                list.clear();
                list.addAll(scanResults);
                adapterWifi.notifyDataSetChanged();
            }
            return;
        }
        // 结果为空时再扫描一次
        isNeedScan = true;
        mWifiManager.startScan();
    }

    /**
     * Set when an empty result triggers a rescan; read and cleared only by getScanResults.
     */
    public boolean isNeedScan = false;

    @OnClick({R.id.check_ll, R.id.cool_ll, R.id.speed_ll, R.id.wifi_no_find_ll_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_ll:
                // WifiUtils.getNetworkState returns a label string, and the literal compared here
                // is its not-connected label.
                if (!"未连接".equals(WifiUtils.getNetworkState(mActivity))) {
                    startActivity(new Intent(mActivity, SpeedWifiActivity.class));
                } else {
                    Toasts.showToast("请先连接网络");
                }
                break;
            case R.id.cool_ll:
                // Opens PhoneCutCoolActivity when FileSpUtils.getCleanItem returns true for this
                // key and number; otherwise it opens SettlementActivity with the same key passed
                // as finish_state.
                if (FileSpUtils.getCleanItem("降温",10f)) {
                    startActivity(new Intent(mActivity, PhoneCutCoolActivity.class));
                } else {
                    Intent intent = new Intent(mActivity, SettlementActivity.class);
                    intent.putExtra("finish_state", "降温");
                    startActivity(intent);
                }
                break;
            case R.id.speed_ll:
                // Requires both a network connection and a non-empty Wi-Fi SSID; failing either
                // check shows the same connect-to-Wi-Fi-first toast.
                if (!"未连接".equals(WifiUtils.getNetworkState(mActivity))) {
                    WifiInfo wifiInfo = WifiUtils.getConnectingWifiInfo(mWifiManager);
                    if (wifiInfo != null && !TextUtils.isEmpty(wifiInfo.getSSID())) {
                        if (FileSpUtils.getCleanItem("深度优化",6f)) {
                            startActivity(new Intent(mActivity, DeepCleanGoodActivity.class));
                        } else {
                            Intent intent = new Intent(mActivity, SettlementActivity.class);
                            intent.putExtra("finish_state", "深度优化");
                            startActivity(intent);
                        }
                    } else {
                        Toasts.showToast("请先连接wifi网络");
                    }
                } else {
                    Toasts.showToast("请先连接wifi网络");
                }
                break;
            case R.id.wifi_no_find_ll_open:
                searchWifi(true);
                break;
        }
    }


    /**
     * Sets the delay, stability and quality labels, each as a fixed offset plus
     * GoodUtils.getRandomValue(n). For example, with isGood false and getRandomValue(50) returning
     * 20, the delay reads 170ms. Nothing is written while Wi-Fi is off or the manager is missing.
     */
    public void setNetworkValue(boolean isGood) {
        if (mWifiManager == null || !mWifiManager.isWifiEnabled()) {
            return;
        }
        if (isGood) {
            int delay = GoodUtils.getRandomValue(30) + 50;
            wifiDelayTx.setText(delay + "ms");

            int stable = GoodUtils.getRandomValue(60) + 20;
            wifiStableTx.setText(stable + "%");

            int quality = GoodUtils.getRandomValue(10) + 45;
            wifiDelayGoodTx.setText(quality + "%");
        } else {
            int delay = GoodUtils.getRandomValue(50) + 150;
            wifiDelayTx.setText(delay + "ms");

            int stable = GoodUtils.getRandomValue(15) + 30;
            wifiStableTx.setText(stable + "%");

            int quality = GoodUtils.getRandomValue(5) + 15;
            wifiDelayGoodTx.setText(quality + "%");
        }
    }
}
