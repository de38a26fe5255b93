/*
 * Attaches WifiViewFragment's annotated fields and click handler to a layout. The constructor
 * looks up each view by ID in the given root, checks its type and stores it on the fragment, and
 * unbind undoes this. Four views (check, speed, cool and the open-Wi-Fi button) also get a
 * listener that forwards the click to onViewClicked. After unbind every view field on the fragment
 * is null, which is why the fragment's late callbacks test a view before using it. A second unbind
 * throws.
 */
package com.priveza.expd.dffffff;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priveza.expd.R;

public class WifiViewFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in; set to null in unbind, which marks the binding as
     * released.
     */
    private WifiViewFragment target;

    /**
     * The four clickable views are kept here so that unbind can detach their listeners after the
     * fragment's fields have been cleared.
     */
    private View checkLlView;
    private View speedLlView;
    private View coolLlView;
    private View wifiNoFindLlOpenView;

    public WifiViewFragment_ViewBinding(WifiViewFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the ID is missing from source or the view has another
        // type; the quoted text names the field in that error.
        target.nameWifi = Utils.findRequiredViewAsType(source, R.id.name_wifi, "field 'nameWifi'", TextView.class);
        target.netStateLl = Utils.findRequiredViewAsType(source, R.id.net_state_ll, "field 'netStateLl'", LinearLayout.class);
        // For clickable views the view is fetched first and cast separately, so one lookup serves
        // both the field and the listener.
        view = Utils.findRequiredView(source, R.id.check_ll, "field 'checkLl' and method 'onViewClicked'");
        target.checkLl = Utils.castView(view, R.id.check_ll, "field 'checkLl'", LinearLayout.class);
        checkLlView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap does not open two activities.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.speed_ll, "field 'speedLl' and method 'onViewClicked'");
        target.speedLl = Utils.castView(view, R.id.speed_ll, "field 'speedLl'", LinearLayout.class);
        speedLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cool_ll, "field 'coolLl' and method 'onViewClicked'");
        target.coolLl = Utils.castView(view, R.id.cool_ll, "field 'coolLl'", LinearLayout.class);
        coolLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.netSpeedLl = Utils.findRequiredViewAsType(source, R.id.net_speed_ll, "field 'netSpeedLl'", LinearLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.wifiNoFindLl = Utils.findRequiredViewAsType(source, R.id.wifi_no_find_ll, "field 'wifiNoFindLl'", LinearLayout.class);
        target.wifiStateTx = Utils.findRequiredViewAsType(source, R.id.wifi_state_tx, "field 'wifiStateTx'", TextView.class);
        target.wifiStateName = Utils.findRequiredViewAsType(source, R.id.wifi_state_name, "field 'wifiStateName'", TextView.class);
        target.wifiDelayTx = Utils.findRequiredViewAsType(source, R.id.wifi_delay_tx, "field 'wifiDelayTx'", TextView.class);
        target.wifiStableTx = Utils.findRequiredViewAsType(source, R.id.wifi_stable_tx, "field 'wifiStableTx'", TextView.class);
        target.wifiDelayGoodTx = Utils.findRequiredViewAsType(source, R.id.wifi_delay_good_tx, "field 'wifiDelayGoodTx'", TextView.class);
        target.networkStateLl = Utils.findRequiredViewAsType(source, R.id.network_state_ll, "field 'networkStateLl'", LinearLayout.class);
        target.wifiNoFindLlTx = Utils.findRequiredViewAsType(source, R.id.wifi_no_find_ll_tx, "field 'wifiNoFindLlTx'", TextView.class);
        view = Utils.findRequiredView(source, R.id.wifi_no_find_ll_open, "field 'wifiNoFindLlOpen' and method 'onViewClicked'");
        target.wifiNoFindLlOpen = Utils.castView(view, R.id.wifi_no_find_ll_open, "field 'wifiNoFindLlOpen'", TextView.class);
        wifiNoFindLlOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rotateImg1 = Utils.findRequiredViewAsType(source, R.id.rotate_img1, "field 'rotateImg1'", ImageView.class);
        target.rotateImg2 = Utils.findRequiredViewAsType(source, R.id.rotate_img2, "field 'rotateImg2'", ImageView.class);
        target.rotateImg3 = Utils.findRequiredViewAsType(source, R.id.rotate_img3, "field 'rotateImg3'", ImageView.class);
        target.wifiPasswordConn = Utils.findRequiredViewAsType(source, R.id.wifi_password_conn, "field 'wifiPasswordConn'", LinearLayout.class);
        target.nestScroll = Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'nestScroll'", NestedScrollView.class);
        target.passwordConn = Utils.findRequiredViewAsType(source, R.id.password_conn, "field 'passwordConn'", TextView.class);
    }

    @Override
    public void unbind() {
        WifiViewFragment target = this.target;
        // Guards against a second unbind, with target serving as the bound or unbound flag.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the fragment's references to the view hierarchy.
        target.nameWifi = null;
        target.netStateLl = null;
        target.checkLl = null;
        target.speedLl = null;
        target.coolLl = null;
        target.netSpeedLl = null;
        target.recycler = null;
        target.wifiNoFindLl = null;
        target.wifiStateTx = null;
        target.wifiStateName = null;
        target.wifiDelayTx = null;
        target.wifiStableTx = null;
        target.wifiDelayGoodTx = null;
        target.networkStateLl = null;
        target.wifiNoFindLlTx = null;
        target.wifiNoFindLlOpen = null;
        target.rotateImg1 = null;
        target.rotateImg2 = null;
        target.rotateImg3 = null;
        target.wifiPasswordConn = null;
        target.nestScroll = null;
        target.passwordConn = null;

        // Listeners are removed last, through the saved views, because the fragment fields that
        // pointed to these views were just cleared.
        checkLlView.setOnClickListener(null);
        checkLlView = null;
        speedLlView.setOnClickListener(null);
        speedLlView = null;
        coolLlView.setOnClickListener(null);
        coolLlView = null;
        wifiNoFindLlOpenView.setOnClickListener(null);
        wifiNoFindLlOpenView = null;

    }
}
