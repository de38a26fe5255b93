package com.priveza.expd.dffffff;

import android.os.Bundle;

import com.priveza.expd.R;
import com.priveza.expd.original.OriginalActivity;

/**
 * Only supplies its layout; onViewInit does nothing beyond what the base class sets up.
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

    }



}
