/*
 * Shows the details of one scanned Wi-Fi network passed in the launching intent under the
 * "wifi_info" key: its SSID, signal level, MAC and password style, with the level and password
 * style worked out by WifiUtils helpers. The bound TextViews are filled in onViewInit, and the
 * back view closes the screen.
 */
package com.priveza.expd.dsadsa;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priveza.expd.R;
import com.priveza.expd.dffffff.Toasts;
import com.priveza.expd.help.AppScanWifiInfo;
import com.priveza.expd.original.OriginalActivity;
import com.priveza.expd.wifi.WifiUtils;

public class ConnWifiDetailActivity extends OriginalActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.wifi_name)
    TextView wifiName;
    @BindView(R.id.wifi_level)
    TextView wifiLevel;
    @BindView(R.id.wifi_password_style)
    TextView wifiPasswordStyle;
    @BindView(R.id.wifi_mac)
    TextView wifiMac;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewInit() {
        // If the extra is missing or the SSID is empty, the retry toast is shown instead and all
        // four text fields keep their layout defaults.
        AppScanWifiInfo wifiInfo = (AppScanWifiInfo) getIntent().getSerializableExtra("wifi_info");
        if (wifiInfo != null && !TextUtils.isEmpty(wifiInfo.getSsid())) {
            wifiName.setText(wifiInfo.getSsid());
            // Adding "" makes the helper's result a String, so setText treats it as text and not
            // as a resource id.
            wifiLevel.setText(WifiUtils.getWifiLevel(wifiInfo.getLevel()) + "");
            wifiMac.setText(wifiInfo.getMac());
            wifiPasswordStyle.setText(WifiUtils.getPasswordStyle(wifiInfo.getCapabilities()));
        } else {
            Toasts.showToast("异常请重试");
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_conn_wifi_detail;
    }
}
