package com.priveza.expd.dffffff;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.priveza.expd.R;
import com.priveza.expd.dsadsa.ConnWifiDetailActivity;
import com.priveza.expd.help.AppScanWifiInfo;

public class WifiPasswordCheckDialog {
    public Activity activity;

    public WifiPasswordCheckDialog(Activity activity) {
        this.activity = activity;
    }

    @SuppressLint("InflateParams")
    public void showDialog(AppScanWifiInfo wifiInfo, CallbackListener callbackListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Dialog);
        LayoutInflater factory = LayoutInflater.from(activity);
        final View view = factory.inflate(R.layout.dialog_password_checks, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((LinearLayout.LayoutParams) view.getLayoutParams()).gravity = Gravity.CENTER;
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.show();

        TextView wifiName = view.findViewById(R.id.wifi_name);
        ImageView passwordCancel = view.findViewById(R.id.password_cancel);
        TextView passwordConn = view.findViewById(R.id.password_conn);
        TextView passwordDetail = view.findViewById(R.id.password_detail);
        LinearLayout selectLl = view.findViewById(R.id.select_ll);
        EditText wifiPassword = view.findViewById(R.id.wifi_password);
        ImageView wifiEye = view.findViewById(R.id.wifi_eye);
        LinearLayout passwordInputLl = view.findViewById(R.id.password_input_ll);
        TextView passwordSure = view.findViewById(R.id.password_sure);

        wifiName.setText(TextUtils.isEmpty(wifiInfo.getSsid())?"wifi":wifiInfo.getSsid());

       passwordDetail.setOnClickListener(new SingleClickListener() {
           @Override
           protected void onSingleClick() {
               Intent intent = new Intent(activity, ConnWifiDetailActivity.class);
               intent.putExtra("wifi_info", wifiInfo);
               activity.startActivity(intent);
               dialog.dismiss();
           }
       });

        passwordConn.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick() {
                selectLl.setVisibility(View.GONE);
                passwordInputLl.setVisibility(View.VISIBLE);
            }
        });

       wifiPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

       wifiPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

       wifiPassword.addTextChangedListener(new TextWatcher() {
           @Override
           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

           }

           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) {

           }

           @Override
           public void afterTextChanged(Editable s) {
               if (s != null && s.length() > 0) {
                   passwordSure.setAlpha(1F);
                   passwordSure.setEnabled(true);
               } else {
                   passwordSure.setAlpha(0.5F);
                   passwordSure.setEnabled(false);
               }
           }
       });

        passwordSure.setAlpha(0.5F);
        passwordSure.setEnabled(false);

        wifiEye.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick() {
                if (wifiEye.getTag() == null || "c".equals(wifiEye.getTag().toString())) {
                    wifiEye.setImageResource(R.mipmap.icon_eye_open);
                    wifiEye.setTag("o");
                    wifiPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    wifiEye.setImageResource(R.mipmap.icon_eye_close);
                    wifiEye.setTag("c");
                    wifiPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

       passwordSure.setOnClickListener(new SingleClickListener() {
           @Override
           protected void onSingleClick() {
               if(callbackListener!=null) {
                   callbackListener.sure(wifiPassword.getText().toString());
               }
               dialog.dismiss();
           }
       });

       passwordCancel.setOnClickListener(new SingleClickListener() {
           @Override
           protected void onSingleClick() {
               dialog.dismiss();
           }
       });
    }


    public interface CallbackListener {
        void sure(String pwd);

        void cancel();
    }
}
