package com.priveza.expd.dsadsa;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priveza.expd.R;
import com.priveza.expd.dffffff.SingleClickListener;
import com.priveza.expd.dffffff.WifiConnectDialog;
import com.priveza.expd.help.AppScanWifiInfo;
import com.priveza.expd.wifi.WifiUtils;

import java.util.List;

/**
 * The scan list: each row shows a network's name, signal level and password style, and marks the
 * connected one. A row tap goes to the click listener; the row's 快速破解 button opens
 * WifiConnectDialog.
 */
public class AdapterWifi extends RecyclerView.Adapter<AdapterWifi.ViewHolder> {
    /**
     * The list is held, not copied; whoever changes it must notify this adapter.
     */
    private final List<AppScanWifiInfo> list;
    private final Activity activity;
    private OnClickListener clickListener;

    public AdapterWifi(List<AppScanWifiInfo> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_wifi, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so both listeners capture this row's network. Each bind replaces both listeners,
        // so a recycled row never acts on the network it showed before.
        final AppScanWifiInfo wifiInfo = list.get(position);
        holder.wifiName.setText(wifiInfo.getSsid());
        holder.wifiLevel.setText("信号" + WifiUtils.getWifiLevel(wifiInfo.getLevel()));
        holder.wifiStyle.setText(WifiUtils.getPasswordStyle(wifiInfo.getCapabilities()));
        holder.wifiConnected.setVisibility(wifiInfo.isWifiConnectting() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick() {
                // The listener is optional; without one a row tap does nothing.
                if (clickListener != null) {
                    clickListener.setOnClickListener(wifiInfo);
                }
            }
        });
        holder.wifiCrack.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick() {
                // The ad flag is read at tap time, so a change made by the control file applies
                // from the next tap.
                new WifiConnectDialog(activity).showDialog(wifiInfo, GoodUtils.TOP_ON_AD_SHOW, null);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnClickListener {
        void setOnClickListener(AppScanWifiInfo wifiInfo);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView wifiName;
        final TextView wifiLevel;
        final TextView wifiStyle;
        final TextView wifiConnected;
        final TextView wifiCrack;

        ViewHolder(View itemView) {
            super(itemView);
            wifiName = itemView.findViewById(R.id.wifi_name);
            wifiLevel = itemView.findViewById(R.id.wifi_level);
            wifiStyle = itemView.findViewById(R.id.wifi_password_style);
            wifiConnected = itemView.findViewById(R.id.wifi_connected);
            wifiCrack = itemView.findViewById(R.id.wifi_crack);
        }
    }
}
