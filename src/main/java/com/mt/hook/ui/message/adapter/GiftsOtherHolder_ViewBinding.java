/*
 * Resolves the five views of a GiftsOtherHolder by id in the source view and assigns them to the
 * holder. unbind reverses this by nulling each field and the stored target.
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

public class GiftsOtherHolder_ViewBinding implements Unbinder {
  private GiftsOtherHolder target;

  @UiThread
  public GiftsOtherHolder_ViewBinding(GiftsOtherHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AppCompatImageView.class);
    // Each lookup fails fast, with an exception naming the field, when a view is missing or of
    // another class.
    target.ivGifts = Utils.findRequiredViewAsType(source, R.id.iv_gifts, "field 'ivGifts'", AppCompatImageView.class);
    target.tvGiftsName = Utils.findRequiredViewAsType(source, R.id.tv_gifts_name, "field 'tvGiftsName'", AppCompatTextView.class);
    target.tvGiftsCount = Utils.findRequiredViewAsType(source, R.id.tv_gifts_count, "field 'tvGiftsCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftsOtherHolder target = this.target;
    // Guards against unbinding twice, since target becomes null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvTime = null;
    target.ivAvatar = null;
    target.ivGifts = null;
    target.tvGiftsName = null;
    target.tvGiftsCount = null;
  }
}
