/*
 * Connects FreeTimeDialog's two wheels and its confirm button to views found by id under a source
 * view; unbind clears those fields again.
 */
package com.mt.hook.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.wheelview.views.WheelView;
import com.mt.hookh.R;

public class FreeTimeDialog_ViewBinding implements Unbinder {

    private FreeTimeDialog target;

    @UiThread
    public FreeTimeDialog_ViewBinding(FreeTimeDialog target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if its id is missing or the view has a different
        // type.
        target.wvStart = Utils.findRequiredViewAsType(source, R.id.wv_start, "field 'wvStart'", WheelView.class);
        target.wvEnd = Utils.findRequiredViewAsType(source, R.id.wv_end, "field 'wvEnd'", WheelView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FreeTimeDialog target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvStart = null;
        target.wvEnd = null;
        target.tvConfirm = null;
    }
}
