/*
 * Feedback form whose submit view is enabled only while the input holds text, which a TextWatcher
 * set up in onViewInit enforces. Clicks on back and submit both reach onViewClicked through the
 * generated binding, and the method tells them apart by view id. Submit checks
 * WifiUtils.isNetworkOnline and then either confirms and closes or shows a network error.
 */
package com.priveza.expd.dsadsa;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priveza.expd.R;
import com.priveza.expd.dffffff.Toasts;
import com.priveza.expd.original.OriginalActivity;
import com.priveza.expd.wifi.WifiUtils;

public class FeedBackUserActivity extends OriginalActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.content_input)
    EditText contentInput;
    @BindView(R.id.input_sure)
    TextView inputSure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewInit() {
        // Until the first edit, the submit view keeps whatever enabled state and alpha the layout
        // gives it, because only afterTextChanged changes them.
        contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For example, typing one character enables the view at full opacity, and deleting
                // it back to length 0 disables it and dims it to 0.2.
                if (editable != null && editable.length() > 0) {
                    inputSure.setEnabled(true);
                    inputSure.setAlpha(1f);
                } else {
                    inputSure.setEnabled(false);
                    inputSure.setAlpha(0.2f);
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.input_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.input_sure:
                // When the device is offline the screen stays open, so the typed content is kept.
                if (WifiUtils.isNetworkOnline()) {
                    Toasts.showToast("提交成功");
                    finish();
                } else {
                    Toasts.showToast("网络异常！");
                }

                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_feed_back_user;
    }
}
