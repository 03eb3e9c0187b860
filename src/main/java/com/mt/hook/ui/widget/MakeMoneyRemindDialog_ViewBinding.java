/*
 * Fills the iv and ivClose fields of MakeMoneyRemindDialog from a root view and clears them again
 * in unbind.
 */
package com.mt.hook.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class MakeMoneyRemindDialog_ViewBinding implements Unbinder {

    private MakeMoneyRemindDialog target;

    @UiThread
    public MakeMoneyRemindDialog_ViewBinding(MakeMoneyRemindDialog target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view is not an
        // AppCompatImageView.
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", AppCompatImageView.class);

        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    }


    @Override
    @CallSuper
    public void unbind() {

        MakeMoneyRemindDialog target = this.target;
        // A second unbind finds target null and throws, because the first call cleared it before
        // nulling the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.iv = null;

        target.ivClose = null;
    }
}
