/*
 * Measures network speed on a background thread, then hands the result to SettlementActivity with
 * finish_state 测速 and closes itself. The test URL is the server_url string resource with
 * speedtest.bin appended directly, so that resource is expected to end with a path separator.
 */
package com.priveza.expd.dffffff;

import android.content.Intent;
import android.os.Bundle;

import com.priveza.expd.R;
import com.priveza.expd.original.OriginalActivity;
import com.priveza.expd.wifi.TestWifiUtils;

/**
 * Speed test: downloads the server's test file off the main thread, then shows the speed on
 * SettlementActivity ("测速").
 */
public class SpeedWifiActivity extends OriginalActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_speed_wifi;
    }

    @Override
    public void onViewInit() {
        final String fileUrl = getString(R.string.server_url) + "speedtest.bin";
        // checkNetSpeed blocks while it measures, so it runs on its own thread to keep the UI
        // responsive.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final float speed = TestWifiUtils.checkNetSpeed("speed", fileUrl, SpeedWifiActivity.this);
                // Starting the next screen and finishing are posted back to the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(SpeedWifiActivity.this, SettlementActivity.class);
                        intent.putExtra("finish_state", "测速");
                        // A speed of 512.0 becomes "512.0KB/s", which SettlementActivity shows
                        // after its headline prefix.
                        intent.putExtra("net", speed + "KB/s");
                        startActivity(intent);
                        finish();
                    }
                });
            }
        }).start();
    }



}
