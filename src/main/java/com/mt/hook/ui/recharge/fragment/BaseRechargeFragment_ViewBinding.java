/*
 * Binds BaseRechargeFragment's four view fields from the inflated layout and routes taps on the
 * channel selector to the fragment's onClick, with unbind undoing both.
 */
package com.mt.hook.ui.recharge.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class BaseRechargeFragment_ViewBinding implements Unbinder {
    private BaseRechargeFragment target;
    private View channelSelectView;

    @UiThread
    public BaseRechargeFragment_ViewBinding(final BaseRechargeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if an id is missing or the view has another type, so the
        // layout must contain all four views.
        target.mTvRechargeTitle = Utils.findRequiredViewAsType(source, R.id.tv_recharge_title, "field 'mTvRechargeTitle'", AppCompatTextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mChannelRechargeTips = Utils.findRequiredViewAsType(source, R.id.channel_recharge_tips, "field 'mChannelRechargeTips'", LinearLayoutCompat.class);
        view = Utils.findRequiredView(source, R.id.tv_channel_select, "field 'mTvChannelSelect' and method 'onClick'");
        target.mTvChannelSelect = Utils.castView(view, R.id.tv_channel_select, "field 'mTvChannelSelect'", AppCompatTextView.class);
        // The selector view is kept separately so unbind can detach its listener after the field
        // on the fragment is nulled.
        channelSelectView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        BaseRechargeFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mTvRechargeTitle = null;
            target.mRv = null;
            target.mChannelRechargeTips = null;
            target.mTvChannelSelect = null;

            channelSelectView.setOnClickListener(null);
            channelSelectView = null;
        }
    }
}
