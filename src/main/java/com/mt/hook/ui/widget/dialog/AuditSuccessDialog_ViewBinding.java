/*
 * Binds AuditSuccessDialog's title and button fields to views in the inflated layout and routes
 * button clicks to its onClick through a debouncing listener. unbind clears those fields and the
 * click listener and may run only once; a second call throws IllegalStateException.
 */
package com.mt.hook.ui.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class AuditSuccessDialog_ViewBinding implements Unbinder {
    private AuditSuccessDialog target;

    private View btnView;

    @UiThread
    public AuditSuccessDialog_ViewBinding(final AuditSuccessDialog target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
        View view;
        // One lookup serves both the field and the click binding, so the error message names both,
        // and the view is kept for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_btn, "field 'mTvBtn' and method 'onClick'");
        target.mTvBtn = Utils.castView(view, R.id.tv_btn, "field 'mTvBtn'", AppCompatTextView.class);
        this.btnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AuditSuccessDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvBtn = null;

        // Removing the listener stops a late click from calling into the dialog after its bindings
        // are gone.
        this.btnView.setOnClickListener(null);
        this.btnView = null;
    }
}
