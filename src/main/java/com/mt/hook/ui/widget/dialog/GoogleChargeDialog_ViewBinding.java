/*
 * Binds GoogleChargeDialog's list and three text views by id from the inflated layout, and nulls
 * them on unbind so the dialog holds no views after its layout is released.
 */
package com.mt.hook.ui.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class GoogleChargeDialog_ViewBinding implements Unbinder {
    private GoogleChargeDialog target;

    @UiThread
    public GoogleChargeDialog_ViewBinding(GoogleChargeDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, with the field name
        // in the message, so a layout missing any of the four ids fails at bind time.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tvRechargeTitle = Utils.findRequiredViewAsType(source, R.id.tv_recharge_title, "field 'tvRechargeTitle'", AppCompatTextView.class);
        target.tvRechargeDesc = Utils.findRequiredViewAsType(source, R.id.tv_recharge_desc, "field 'tvRechargeDesc'", AppCompatTextView.class);
        target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoogleChargeDialog target = this.target;
        // target is cleared before the fields, so a repeated call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.tvRechargeTitle = null;
        target.tvRechargeDesc = null;
        target.tvBtn = null;
    }
}
