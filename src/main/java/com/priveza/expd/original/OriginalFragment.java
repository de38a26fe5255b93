package com.priveza.expd.original;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * The fragment twin of OriginalActivity: inflates getLayout(), binds it with ButterKnife and
 * runs onViewInit(); the bindings are cleared with the view.
 */
public abstract class OriginalFragment extends RxFragment {

    public Unbinder unbinder;

    public Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is kept for subclasses. The cast fails if the fragment is attached to
        // a context that is not an Activity.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here; the fragment manager adds it to the container.
        View view = inflater.inflate(getLayout(), container, false);
        // 将 ButterKnife 与 Fragment 进行绑定
        unbinder = ButterKnife.bind(this, view);
        // UI 初始化
        this.onViewInit();
        return view;
    }

    public abstract int getLayout();

    public abstract void onViewInit();

    public abstract void OnVisiblePage(boolean isFlag, boolean isFlagA);

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // 解绑
        if (unbinder != null) {
            // unbinder is null only when onCreateView never ran.
            unbinder.unbind();
        }
    }
}
