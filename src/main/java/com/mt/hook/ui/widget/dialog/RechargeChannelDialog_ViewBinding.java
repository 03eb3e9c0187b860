/*
 * Binds the coin text view of a RechargeChannelDialog and clears it again on unbind; a second
 * unbind throws IllegalStateException.
 */
package com.mt.hook.ui.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

/**
 * [充值渠道对话框]<br/>
 */
public class RechargeChannelDialog_ViewBinding implements Unbinder {
    private RechargeChannelDialog target;

    @UiThread
    public RechargeChannelDialog_ViewBinding(RechargeChannelDialog target, View source) {
        this.target = target;
        // Throws IllegalStateException naming tvCoin if the layout lacks R.id.tv_coin or that view
        // is not an AppCompatTextView.
        target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeChannelDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCoin = null;
    }
}
