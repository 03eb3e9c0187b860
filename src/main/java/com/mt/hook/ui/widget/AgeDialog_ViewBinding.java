/*
 * Binds AgeDialog's wheel and its confirm and cancel text views from the inflated layout. Clicks
 * on both buttons go to the dialog's onClick, which switches on the view id. unbind nulls the
 * three fields and removes both listeners, and throws if the binding was already cleared.
 */
package com.mt.hook.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.wheelview.views.WheelView;
import com.mt.hookh.R;

public class AgeDialog_ViewBinding implements Unbinder {
    private AgeDialog target;

    /**
     * Keeps the confirm button so that unbind can remove its listener. target3 does the same for
     * cancel.
     */
    private View target2;

    private View target3;

    @UiThread
    public AgeDialog_ViewBinding(final AgeDialog target, View source) {
        this.target = target;

        target.wvAge = Utils.findRequiredViewAsType(source, R.id.wv_age, "field 'wvAge'", WheelView.class);
        // Looked up as a plain View so one reference both fills the field and receives the
        // listener. It throws if the id is missing.
        View view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        target2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View view1 = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view1, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target3 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AgeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the field resets makes a repeated unbind fail on the check
        // above.
        this.target = null;

        target.wvAge = null;
        target.tvConfirm = null;
        target.tvCancel = null;

        target2.setOnClickListener(null);
        target2 = null;
        target3.setOnClickListener(null);
        target3 = null;
    }
}
