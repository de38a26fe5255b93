/*
 * Turns Wi-Fi system broadcasts into calls on one optional OnWifiServiceListener. onReceive first
 * maps the action to a small command number and then dispatches on it. Switch-state changes report
 * on or off, scan results and supplicant changes are forwarded as they are, and network-state
 * changes are forwarded only when WifiUtils reports the connected state. The WifiManager given to
 * the constructor is passed to WifiUtils.getConnectingWifiInfo on every switch-state broadcast.
 */
package com.priveza.expd.dffffff;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.priveza.expd.wifi.WifiUtils;

/**
 * @Description: wifi广播监听
 */

public class WifiBroadCastReceiver extends BroadcastReceiver {
    private static final String TAG = "WifiBroadCastReceiver";
    private WifiManager mWifiManager;

    /**
     * 用于监听网络连接状态
     */
    public interface OnWifiServiceListener {

        /**
         * WIFI开关状态
         */
        void wifiOpen(boolean isOpen);

        /**
         * wifi连接结果
         */
        void wifiConn();

        /**
         * wifi扫描结果回调
         */
        void wifiScan();

        /**
         * 网络状态变化通知
         */
        void wifiStateSuccess();
    }

    public WifiBroadCastReceiver(WifiManager manager) {
        this.mWifiManager = manager;
    }

    /**
     * Null until setListener is called; each dispatch checks for null, so broadcasts that arrive
     * earlier are ignored.
     */
    private OnWifiServiceListener wifiServiceListener;

    /**
     * 用于监听网络连接状态
     * <p>
     * 设置WiFi状态监听
     */
    public void setListener(OnWifiServiceListener wifiServiceListener) {
        this.wifiServiceListener = wifiServiceListener;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // -1 stands for an action that none of the cases match, so the second switch does nothing
        // for it.
        int cmd = -1;
        String action = intent.getAction();
        switch (action) {
            case WifiManager.WIFI_STATE_CHANGED_ACTION:
                cmd = 0;
                break;
            case WifiManager.SCAN_RESULTS_AVAILABLE_ACTION:
                cmd = 1;
                break;
            case WifiManager.SUPPLICANT_STATE_CHANGED_ACTION:
                cmd = 2;
                break;
            case WifiManager.NETWORK_STATE_CHANGED_ACTION:
                cmd = 3;
                break;

        }

        switch (cmd) {
            case 0: //wifi开关状态变化
                // A missing extra counts as disabled and is reported as wifiOpen(false).
                int wifistate = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED);
                WifiUtils.getConnectingWifiInfo(mWifiManager);
                switch (wifistate) {
                    // The transitional enabling and disabling states are not reported; only the
                    // settled on and off states reach the listener.
                    case WifiManager.WIFI_STATE_ENABLING:

                        break;
                    case WifiManager.WIFI_STATE_ENABLED:
                        if (wifiServiceListener != null)
                            wifiServiceListener.wifiOpen(true);
                        break;
                    case WifiManager.WIFI_STATE_DISABLING:

                        break;
                    case WifiManager.WIFI_STATE_DISABLED:
                        if (wifiServiceListener != null)
                            wifiServiceListener.wifiOpen(false);
                        break;
                }
                break;
            case 1: //wifi扫描结果回调
                if (wifiServiceListener != null)
                    wifiServiceListener.wifiScan();
                break;
            case 2: //wifi连接结果回调
                Log.d(TAG, "onReceive: wifi连接结果通知");
                if (wifiServiceListener != null)
                    wifiServiceListener.wifiConn();
                break;
            case 3://网络状态变化通知
                Log.d(TAG, "onReceive: 网络状态变化通知" + WifiUtils.getWifiConnectState(intent));
                // Compares against the exact text that WifiUtils.getWifiConnectState returns for a
                // connected network, so the two must stay in sync.
                if ("已连接网络".equals(WifiUtils.getWifiConnectState(intent))) {
                    if (wifiServiceListener != null)
                        wifiServiceListener.wifiStateSuccess();
                }
                break;
        }
    }
}
