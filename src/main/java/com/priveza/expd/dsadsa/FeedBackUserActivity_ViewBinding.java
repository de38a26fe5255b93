/*
 * Butter Knife binding for FeedBackUserActivity. It finds the back view, the input and the submit
 * view in the given root and stores them in the activity's fields. Back and submit each get a
 * debounced click listener that calls onViewClicked with the clicked view. Those two views are
 * also kept here, so unbind can detach their listeners after clearing the activity's fields, and a
 * second unbind throws.
 */
package com.priveza.expd.dsadsa;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priveza.expd.R;

public class FeedBackUserActivity_ViewBinding implements Unbinder {
    private FeedBackUserActivity target;

    private View backView;
    private View inputSureView;

    public FeedBackUserActivity_ViewBinding(FeedBackUserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FeedBackUserActivity_ViewBinding(final FeedBackUserActivity target, View source) {
        this.target = target;

        // The same local variable is reused for each clickable lookup, and findRequiredView throws
        // if an id is absent.
        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.contentInput = Utils.findRequiredViewAsType(source, R.id.content_input, "field 'contentInput'", EditText.class);
        // input_sure gets its own listener object, but both listeners forward to the same method,
        // which branches on the view's id.
        view = Utils.findRequiredView(source, R.id.input_sure, "field 'inputSure' and method 'onViewClicked'");
        target.inputSure = Utils.castView(view, R.id.input_sure, "field 'inputSure'", TextView.class);
        inputSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FeedBackUserActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.contentInput = null;
        target.inputSure = null;

        // Removing the listeners drops the references to the activity that the anonymous listener
        // classes hold through target.
        backView.setOnClickListener(null);
        backView = null;
        inputSureView.setOnClickListener(null);
        inputSureView = null;
    }
}
