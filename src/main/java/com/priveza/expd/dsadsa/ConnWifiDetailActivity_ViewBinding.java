/*
 * Butter Knife view binding for ConnWifiDetailActivity. The constructor finds each annotated view
 * in the given root, stores it in the activity's fields and routes clicks on the back view to
 * onViewClicked, and unbind undoes all of that. The one-argument constructor uses the window's
 * decor view as the root, so it only works once the content view has been set. unbind can succeed
 * only once, and a second call throws.
 */
package com.priveza.expd.dsadsa;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priveza.expd.R;

public class ConnWifiDetailActivity_ViewBinding implements Unbinder {
    private ConnWifiDetailActivity target;

    private View backView;

    public ConnWifiDetailActivity_ViewBinding(ConnWifiDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConnWifiDetailActivity_ViewBinding(final ConnWifiDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description names the field and
        // method for that error. The view is also kept in backView so unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
        backView = view;
        // The debouncing listener drops clicks that arrive while an earlier click is still being
        // handled, so a burst of taps on back does not run finish repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.wifiName = Utils.findRequiredViewAsType(source, R.id.wifi_name, "field 'wifiName'", TextView.class);
        target.wifiLevel = Utils.findRequiredViewAsType(source, R.id.wifi_level, "field 'wifiLevel'", TextView.class);
        target.wifiPasswordStyle = Utils.findRequiredViewAsType(source, R.id.wifi_password_style, "field 'wifiPasswordStyle'", TextView.class);
        target.wifiMac = Utils.findRequiredViewAsType(source, R.id.wifi_mac, "field 'wifiMac'", TextView.class);
    }

    @Override
    public void unbind() {
        ConnWifiDetailActivity target = this.target;
        // target is cleared before the fields, so a repeated unbind fails at once instead of
        // nulling the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.wifiName = null;
        target.wifiLevel = null;
        target.wifiPasswordStyle = null;
        target.wifiMac = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
