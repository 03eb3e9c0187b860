/*
 * Binds the seven views of GiftDialog's layout to its fields by id, and clears them all on unbind.
 * Each lookup is required and fails when the id is missing or the view has another type.
 */
package com.mt.hook.ui.widget.giftview;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class GiftDialog_ViewBinding implements Unbinder {
    private GiftDialog target;

    @UiThread
    public GiftDialog_ViewBinding(GiftDialog target, View source) {
        this.target = target;

        // gift_gv_gift must be a GiftView in the layout, since it is looked up as that type.
        target.mGiftGv = Utils.findRequiredViewAsType(source, R.id.gift_gv_gift, "field 'mGiftGv'", GiftView.class);
        target.mLoadingPbr = Utils.findRequiredViewAsType(source, R.id.gift_pbr_loading, "field 'mLoadingPbr'", ProgressBar.class);
        target.mDiamondTv = Utils.findRequiredViewAsType(source, R.id.gift_tv_coins, "field 'mDiamondTv'", AppCompatTextView.class);
        target.mTvVip = Utils.findRequiredViewAsType(source, R.id.gift_tv_vip, "field 'mTvVip'", AppCompatTextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
        target.mTvNeedEx = Utils.findRequiredViewAsType(source, R.id.tv_need_ex, "field 'mTvNeedEx'", AppCompatTextView.class);
        target.mTvAskTitle = Utils.findRequiredViewAsType(source, R.id.tv_ask_title, "field 'mTvAskTitle'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftDialog target = this.target;
        // target is nulled first, so a repeated unbind throws rather than clearing twice. After
        // unbind, GiftDialog.updateDiamonds finds mDiamondTv null and skips the update.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGiftGv = null;
        target.mLoadingPbr = null;
        target.mDiamondTv = null;
        target.mTvVip = null;
        target.mProgressBar = null;
        target.mTvNeedEx = null;
        target.mTvAskTitle = null;
    }
}
