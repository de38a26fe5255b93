package com.priveza.expd.dsadsa;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priveza.expd.R;
import com.priveza.expd.original.OriginalActivity;

/**
 * About screen: the app's name and version.
 */
public class AppNameInfoActivity extends OriginalActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.app_name_tx)
    TextView appNameTx;
    @BindView(R.id.app_version_tx)
    TextView appVersionTx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewInit() {
        appNameTx.setText(R.string.app_name);
        try {
            // When the package lookup fails, the version line is left empty rather than showing a
            // bare "版本 " label.
            appVersionTx.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            appVersionTx.setText("");
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_app_name_info;
    }
}
