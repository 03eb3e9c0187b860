/*
 * Binds the grid RecyclerView into GiftFragment.mGiftRv and clears it again. The constructor fails
 * if the view is missing from source.
 */
package com.mt.hook.ui.widget.giftview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class GiftFragment_ViewBinding implements Unbinder {
    private GiftFragment target;

    @UiThread
    public GiftFragment_ViewBinding(GiftFragment target, View source) {
        this.target = target;

        target.mGiftRv = Utils.findRequiredViewAsType(source, R.id.gift_rv_gift, "field 'mGiftRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the field is what makes a second unbind call throw
        // instead of running twice.
        this.target = null;

        target.mGiftRv = null;
    }
}
