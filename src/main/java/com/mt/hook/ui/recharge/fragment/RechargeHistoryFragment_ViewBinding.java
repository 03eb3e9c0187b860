/*
 * Fills RechargeHistoryFragment's RecyclerView and SwipeRefreshLayout fields from the inflated
 * layout and clears them again on unbind; no click listeners are wired.
 */
package com.mt.hook.ui.recharge.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class RechargeHistoryFragment_ViewBinding implements Unbinder {
    private RechargeHistoryFragment target;

    @UiThread
    public RechargeHistoryFragment_ViewBinding(RechargeHistoryFragment source, View sourceView) {
        target = source;

        // findRequiredViewAsType throws if either view is missing or has another type.
        target.rv = Utils.findRequiredViewAsType(sourceView, R.id.rv, "field 'rv'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(sourceView, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RechargeHistoryFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared on the first unbind, so a second call throws
            // IllegalStateException.
            this.target = null;

            target.rv = null;
            target.mRefreshLayout = null;
        }
    }
}
