/*
 * Fills NetErrorView's four view fields from its inflated layout and clears them again on unbind.
 * Each lookup requires the view to exist with the stated type, so a layout change that drops or
 * retypes one fails when the view is constructed.
 */
package com.mt.hook.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class NetErrorView_ViewBinding implements Unbinder {
    private NetErrorView target;

    @UiThread
    public NetErrorView_ViewBinding(NetErrorView netErrorView, View view) {
        this.target = netErrorView;
        netErrorView.iv = Utils.findRequiredViewAsType(view, R.id.iv, "field 'iv'", AppCompatImageView.class);
        netErrorView.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        netErrorView.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
        netErrorView.tvRefresh = Utils.findRequiredViewAsType(view, R.id.tv_refresh, "field 'tvRefresh'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NetErrorView netErrorView = this.target;
        // A second unbind throws, because the first call nulls target.
        if (netErrorView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        netErrorView.iv = null;
        netErrorView.tvTitle = null;
        netErrorView.tvContent = null;
        netErrorView.tvRefresh = null;
    }
}
