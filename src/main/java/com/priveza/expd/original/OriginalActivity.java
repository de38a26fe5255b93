/*
 * Base activity for screens that supply a layout id and a view-setup hook. onCreate runs the steps
 * in a fixed order: it sets the layout, binds ButterKnife views, makes the status bar translucent
 * and then calls onViewInit. onDestroy releases the ButterKnife binding.
 */
package com.priveza.expd.original;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.ycbjie.ycstatusbarlib.bar.YCAppBar;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public abstract class OriginalActivity extends RxAppCompatActivity {

    public Unbinder unbinder;

    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the bind looks up the annotated
        // views inside it.
        setContentView(getLayout());
        activity = this;

        // 将 ButterKnife 与 Activity 进行绑定
        unbinder = ButterKnife.bind(this);

        //沉浸式状态栏
        resetBarState();
        // UI 初始化
        this.onViewInit();

    }

    public abstract int getLayout();

    public abstract void onViewInit();

    /**
     * Runs before onViewInit. Subclasses can override it to change the status-bar styling or skip
     * it.
     */
    public void resetBarState() {
        YCAppBar.translucentStatusBar(this, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 解绑
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
