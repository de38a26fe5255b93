/*
 * Static helpers around Wi-Fi state. They read scan results, saved configurations and the current
 * connection from WifiManager, turn them into display strings or a sorted list, and start
 * connections. Connecting goes through createConfiguration, which first removes any saved network
 * with the same SSID. It then either builds a legacy WifiConfiguration for startConnectingWifi to
 * add and enable, or, on Android Q and later, issues a ConnectivityManager network request whose
 * outcome is posted as a sticky EventBus event. Several methods reach the system through the
 * static context Applications.applications.
 */
package com.priveza.expd.wifi;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.PatternMatcher;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.priveza.expd.dsadsa.Applications;
import com.priveza.expd.help.AppScanWifiInfo;
import com.priveza.expd.help.EventBusBean;
import com.priveza.expd.help.WifiNamePassword;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WifiUtils {
    /**
     * These are the security codes that getSecurity returns, and only WIFI_NO_PASS is public.
     */
    public static final int WIFI_NO_PASS = 0;
    private static final int WIFI_WEP = 1;
    private static final int WIFI_PSK = 2;
    private static final int WIFI_EAP = 3;
    private static final String TAG = "WifiUtils";

    /**
     * 获取wifi连接状态
     */
    public static String getWifiConnectState(Intent data) {
        // Expects a network-state broadcast Intent carrying EXTRA_NETWORK_INFO. The coarse state
        // is checked first, so only states other than DISCONNECTED and CONNECTED fall through to
        // the detailed state.
        NetworkInfo networkInfo = data.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
        //连接已断开
        if (networkInfo.getState().equals(NetworkInfo.State.DISCONNECTED)) {
            Log.d(TAG, "连接已断开");
            return "连接已断开";
        } else if (networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {//已连接
            Log.d(TAG, "已连接到网络:");
            return "已连接网络";
        } else {//获取当前实际的连接状态
            final NetworkInfo.DetailedState state = networkInfo.getDetailedState();
            if (state == NetworkInfo.DetailedState.CONNECTING) {
                Log.d(TAG, "连接中...");
                return "连接中";
            } else if (state == NetworkInfo.DetailedState.AUTHENTICATING) {
                Log.d(TAG, "正在验证身份信息...");
                return "正在验证身份信息";
            } else if (state == NetworkInfo.DetailedState.OBTAINING_IPADDR) {
                Log.d(TAG, "正在获取IP地址...");
                return "正在获取IP地址";
            } else if (state == NetworkInfo.DetailedState.FAILED) {
                Log.d(TAG, "连接失败");
                return "连接失败";
            }
        }
        // This empty string is returned for detailed states not listed above, such as IDLE or
        // SCANNING.
        return "";
    }

    /**
     * 判断wifi是否保存过
     */
    public static WifiConfiguration isExsits(WifiManager mWifiManager, String wifiName) {
        // Without ACCESS_FINE_LOCATION the saved list is never queried, and null is returned just
        // as for no match. Saved SSIDs are stored in double quotes, so the name is wrapped before
        // comparing: Home matches the stored SSID "Home".
        if (ActivityCompat.checkSelfPermission(Applications.applications, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            List<WifiConfiguration> wifiConfigurationList = mWifiManager.getConfiguredNetworks();
            for (WifiConfiguration existingConfig : wifiConfigurationList) {
                if (existingConfig.SSID.equals("\"" + wifiName + "\"")) {
                    return existingConfig;
                }
            }
        }
        return null;
    }

    /**
     * 排序集合
     */
    public static List<AppScanWifiInfo> sortList(List<ScanResult> mScanResults, WifiManager wifiManager) {
        // Builds one entry per non-empty SSID, keeps the strongest scan for each SSID, sorts by
        // signal, and puts the currently connected network first.
        List<AppScanWifiInfo> appScanWifiInfoList = new ArrayList<>();
        WifiInfo wifiInfo = getConnectingWifiInfo(wifiManager);
        String ssid = wifiInfo.getSSID();
        AppScanWifiInfo appConnettingWifiInfo = null;
        for (ScanResult scanResult : mScanResults) {
            if (!TextUtils.isEmpty(scanResult.SSID)) {
                AppScanWifiInfo wifiDetail = new AppScanWifiInfo();
                wifiDetail.setLevel(scanResult.level);
                wifiDetail.setSsid(scanResult.SSID);
                wifiDetail.setCapabilities(scanResult.capabilities);
                wifiDetail.setMac(scanResult.BSSID);
                AppScanWifiInfo cacheDetail = null;
                // For a duplicate SSID, cacheDetail points to the existing entry only when that
                // entry is weaker. Otherwise it points to the new object, which is not in the
                // list, so the contains check fails and the new scan is dropped. With an existing
                // entry at -70 and a new one at -60, the old entry is replaced. With an existing
                // entry at -50 and a new one at -60, the list is unchanged.
                for (AppScanWifiInfo wd : appScanWifiInfoList) {
                    if (wd.getSsid().equals(wifiDetail.getSsid())) {
                        cacheDetail = wifiDetail;
                        if (wd.getLevel() < wifiDetail.getLevel()) {
                            cacheDetail = wd;
                        }
                        break;
                    }
                }
                if (cacheDetail != null) {
                    if (appScanWifiInfoList.contains(cacheDetail)) {
                        appScanWifiInfoList.remove(cacheDetail);
                        // The SSID from WifiInfo is quoted, so the quoted name is compared.
                        if (ssid.equals("\"" + scanResult.SSID + "\"")) {
                            wifiDetail.setWifiConnectting(true);
                            appConnettingWifiInfo = wifiDetail;
                        }
                        appScanWifiInfoList.add(wifiDetail);
                    }
                } else {
                    if (ssid.equals("\"" + scanResult.SSID + "\"")) {
                        wifiDetail.setWifiConnectting(true);
                        appConnettingWifiInfo = wifiDetail;
                    }
                    appScanWifiInfoList.add(wifiDetail);
                }
            }
        }
        // Levels are negative dBm, so a descending sort puts -40 before -80.
        Collections.sort(appScanWifiInfoList, new Comparator<AppScanWifiInfo>() {
            @Override
            public int compare(AppScanWifiInfo arg0, AppScanWifiInfo arg1) {
                return Long.valueOf(arg1.getLevel()).compareTo(Long.valueOf(arg0.getLevel()));
            }
        });
        // The connected entry is moved to index 0 after sorting, so it leads regardless of its
        // signal.
        if (appConnettingWifiInfo != null) {
            appScanWifiInfoList.remove(appConnettingWifiInfo);
            appScanWifiInfoList.add(0, appConnettingWifiInfo);
        }
        return appScanWifiInfoList;
    }

    /**
     * 往指定的wifi发起连接
     *
     * @return boolean
     */
    public static boolean startConnectingWifi(WifiManager wifiManager, WifiNamePassword namePassword) {
        // On Android Q and later, createConfiguration returns null after issuing its network
        // request. This method therefore returns false there, and the real outcome arrives as the
        // EventBus event.
        WifiConfiguration wifiConfiguration = createConfiguration(wifiManager, namePassword);
        if (wifiConfiguration == null)
            return false;
        // enableNetwork with true makes the device try this network. saveConfiguration persists
        // the configuration only when enabling succeeded.
        int connectId = wifiManager.addNetwork(wifiConfiguration);
        boolean connectResult = wifiManager.enableNetwork(connectId, true);
        if (connectResult)
            wifiManager.saveConfiguration();
        return connectResult;
    }

    /**
     * 设置WIfi密码方式
     */
    public static int getSecurity(ScanResult result) {
        // Capabilities are tested in the order WEP, PSK, EAP, so a string with both PSK and EAP
        // reports PSK. A null result or null capabilities counts as open.
        if (result != null && result.capabilities != null) {
            if (result.capabilities.contains("WEP")) {
                return WIFI_WEP;
            } else if (result.capabilities.contains("PSK")) {
                return WIFI_PSK;
            } else if (result.capabilities.contains("EAP")) {
                return WIFI_EAP;
            }
        }

        return WIFI_NO_PASS;
    }

    /**
     * 判断wifi是否保存过
     */
    private static WifiConfiguration IsExsits(WifiManager mWifiManager, String wifiName) {
        // Same quoted-SSID match as isExsits, but without the permission check;
        // createConfiguration relies on it.
        List<WifiConfiguration> wifiConfigurationList = mWifiManager.getConfiguredNetworks();
        for (WifiConfiguration existingConfig : wifiConfigurationList) {
            if (existingConfig.SSID.equals("\"" + wifiName + "\"")) {
                return existingConfig;
            }
        }
        return null;
    }

    /**
     * 判断网络是否连接
     */
    private boolean isNetworkConnected() {
        // Looks only at the active network, and no active network reports false.
        ConnectivityManager cm = (ConnectivityManager) Applications.applications
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (null != networkInfo) {
            return networkInfo.isConnected();
        }
        return false;
    }

    /**
     * 判断设备的网络状态
     */
    public static boolean isNetworkOnline() {
        boolean result = false;
        Runtime runtime = Runtime.getRuntime();
        try {
            // Runs the system ping with three probes and blocks until it exits, so it belongs off
            // the main thread. Only exit code 0 counts as online, and an IOException or an
            // interruption leaves the result false.
            Process ipProcess = runtime.exec("ping -c 3 " + "www.baidu.com");
            int exitValue = ipProcess.waitFor();
            Log.i("Avalible", "Process:" + exitValue);
            result = exitValue == 0;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 验证手机密码 密码由数字和字母组成(6-16位)
     */
    public static boolean validatePhonePass(String password) {
        // The lookaheads reject all-digit and all-letter strings, and the class admits only ASCII
        // letters and digits, 6 to 16 of them. abc123 passes; 123456, abcdef and abc_123 fail.
        return !TextUtils.isEmpty(password) && password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$");
    }

    /**
     * 获取当前连接的wifi信息，BSSID含有unknow时返回BSSID，否则返回"false"
     */
    public static String getConnectWifiName() {
        WifiManager wifiManager = (WifiManager) Applications.applications.
                getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = getConnectingWifiInfo(wifiManager);
        // The BSSID is returned only when, lowercased, it contains "unknow". Any other case,
        // including null info, yields the literal string "false".
        if (wifiInfo != null && !TextUtils.isEmpty(wifiInfo.getBSSID()) && (wifiInfo.getBSSID().toLowerCase()).contains("unknow")) {
            return wifiInfo.getBSSID();
        } else {
            return "false";
        }
    }

    /**
     * 创建连接对象
     */
    public static WifiConfiguration createConfiguration(WifiManager wifiManager, WifiNamePassword namePassword) {
        String wifiSsid = namePassword.getSsid();
        WifiConfiguration config = new WifiConfiguration();
        String encryptionType = namePassword.getEncryptionType();
        String wifiPass = namePassword.getPassword();
        // The bit sets are cleared so that only the bits set below for the chosen security are
        // present.
        config.allowedAuthAlgorithms.clear();
        config.allowedGroupCiphers.clear();
        config.allowedKeyManagement.clear();
        config.allowedPairwiseCiphers.clear();
        config.allowedProtocols.clear();
        // 指定对应的SSID
        config.SSID = "\"" + wifiSsid + "\"";
        // 如果之前有类似的配置
        WifiConfiguration tempConfig = IsExsits(wifiManager, wifiSsid);
        if (tempConfig != null) {
            // 则清除旧有配置
            wifiManager.removeNetwork(tempConfig.networkId);
        }
        // From Q on, no WifiConfiguration is returned. A network request is made instead, and its
        // outcome is reported asynchronously.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WifiNetworkSpecifier.Builder specifierBuilder = new WifiNetworkSpecifier.Builder()
                    .setSsidPattern(new PatternMatcher(wifiSsid, PatternMatcher.PATTERN_LITERAL));
            // An open network, or one given no password, takes no passphrase.
            if (!encryptionType.equals("[ESS]") && !TextUtils.isEmpty(wifiPass)) {
                specifierBuilder.setWpa2Passphrase(wifiPass);
            }
            WifiNetworkSpecifier wifiNetworkSpecifier = specifierBuilder.build();
            // Removing NET_CAPABILITY_INTERNET lets the request match a Wi-Fi network that has no
            // internet access.
            NetworkRequest networkRequest = new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .setNetworkSpecifier(wifiNetworkSpecifier)
                    .build();
            final ConnectivityManager connectivityManager = (ConnectivityManager)
                    Applications.applications.getSystemService(Context.CONNECTIVITY_SERVICE);
            connectivityManager.requestNetwork(networkRequest, new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    // Binding the process routes this app's traffic over the network that was just
                    // obtained.
                    connectivityManager.bindProcessToNetwork(network);
                    Log.d(TAG, "onAvailable: " + network.toString());
                    // Id 0 marks success and 1 marks failure. postSticky keeps the last event, so
                    // a subscriber that registers later still receives it.
                    EventBusBean eventBusBean = new EventBusBean();
                    eventBusBean.setMsg("wifi_conn");
                    eventBusBean.setId(0);
                    EventBus.getDefault().postSticky(eventBusBean);
                }

                @Override
                public void onUnavailable() {
                    Log.d(TAG, "onUnavailable: ");
                    EventBusBean eventBusBean = new EventBusBean();
                    eventBusBean.setMsg("wifi_conn");
                    eventBusBean.setId(1);
                    EventBus.getDefault().postSticky(eventBusBean);
                }
            });
            return null;
        }
        // 分为三种情况：1没有密码2用wep加密3用wpa加密
        if (encryptionType.equals("[ESS]")) {
            // 加密方式（开放wifi）
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else if (encryptionType.contains("WEP")) { // 加密类型为WEP
            // 隐藏的AP
            config.hiddenSSID = true;
            // 设置WEP密码
            config.wepKeys[0] = "\"" + wifiPass + "\"";
            // 认证方式：开放式与共享密钥
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            // 组密钥方式
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
            // 密钥管理方式
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            // 使用第一个WEP密钥
            config.wepTxKeyIndex = 0;
        } else {// 加密类型为WPA
            // 预共享秘钥
            config.preSharedKey = "\"" + wifiPass + "\"";
            // 隐藏的AP
            config.hiddenSSID = true;
            // 启用该配置
            config.status = WifiConfiguration.Status.ENABLED;
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            // 密钥管理方式
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            // 安全协议
            config.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
            config.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
        }
        return config;
    }

    /**
     * 获取wifi当前连接信息
     */
    public static WifiInfo getConnectingWifiInfo(WifiManager wifiManager) {
        return wifiManager.getConnectionInfo();
    }

    /**
     * 获取已保存的wifi配置
     */
    public static List<WifiConfiguration> getConnectAlreadyWifi(WifiManager wifiManager) {
        // The return is null when fine location is not granted, which callers must tell apart from
        // an empty list.
        if (ActivityCompat.checkSelfPermission(Applications.applications, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            return wifiManager.getConfiguredNetworks();
        }
        return null;
    }

    /**
     * 获取wifi加密方式
     */
    public static String getPasswordStyle(String capabilities) {
        // Order matters because contains also matches inside longer tokens. For example,
        // [WPA2-PSK-CCMP] gives WPA2, [WPA-PSK-TKIP] gives WPA, and [ESS] gives NONE.
        if (capabilities.contains("WPA/WPA2")) {
            return "WPA/WPA2";
        } else if (capabilities.contains("WPA2")) {
            return "WPA2";
        } else if (capabilities.contains("WPA")) {
            return "WPA";
        } else if (capabilities.contains("WEP")) {
            return "WEP";
        } else if (capabilities.contains("EAP")) {
            return "EAP";
        }
        return "NONE";
    }

    /**
     * 获取网络连接状态
     */
    public static String getNetworkState(Context context) {
        // The first constant string is returned when there is no connectivity manager or no
        // available active network.
        String stateString = "\u672a\u8fde\u63a5";
        // 得到连接管理器对象
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return stateString;
        }
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo == null || !activeNetInfo.isAvailable()) {
            return stateString;
        }
        // 判断WIFI
        NetworkInfo wifiInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (null != wifiInfo) {
            NetworkInfo.State state = wifiInfo.getState();
            if (null != state) {
                if (state == NetworkInfo.State.CONNECTED
                        || state == NetworkInfo.State.CONNECTING) {
                    stateString = "wifi";
                    return stateString;
                }
            }
        }
        stateString = "\u6570\u636e\u6d41\u91cf";
        return stateString;
    }

    /**
     * Maps dBm linearly onto 0 to 100: -100 or below gives 0, -50 or above gives 100, and values
     * in between give (level + 100) × 2, truncated. For example, -75 gives 50 and -60 gives 80.
     */
    public static int getWifiLevel(int level) {
        // 将信号强度换算为0-100
        float outLevel;
        if (level <= -100) {
            outLevel = 0;
        } else if (level < -50) {
            outLevel = (level + 100) * 100.0F / 50.0F;
        } else if (level < -50) {
            outLevel = 0;
        } else {
            outLevel = 100;
        }
        return (int) outLevel;
    }
}
