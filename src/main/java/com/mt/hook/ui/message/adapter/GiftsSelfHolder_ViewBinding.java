/*
 * Fills the view fields of a GiftsSelfHolder from its item view and clears them again. The
 * constructor looks up five views by ID. Each must exist and have the stated type, and is stored
 * in the holder. unbind() nulls the same fields and may run only once per binding.
 */
package com.mt.hook.ui.message.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class GiftsSelfHolder_ViewBinding implements Unbinder {
  private GiftsSelfHolder target;

  @UiThread
  public GiftsSelfHolder_ViewBinding(GiftsSelfHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AppCompatImageView.class);
    target.ivGifts = Utils.findRequiredViewAsType(source, R.id.iv_gifts, "field 'ivGifts'", AppCompatImageView.class);
    target.tvGiftsName = Utils.findRequiredViewAsType(source, R.id.tv_gifts_name, "field 'tvGiftsName'", AppCompatTextView.class);
    target.tvGiftsCount = Utils.findRequiredViewAsType(source, R.id.tv_gifts_count, "field 'tvGiftsCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftsSelfHolder target = this.target;
    // A second unbind() finds target already null and fails here, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.ivAvatar = null;
    target.ivGifts = null;
    target.tvGiftsName = null;
    target.tvGiftsCount = null;
  }
}
