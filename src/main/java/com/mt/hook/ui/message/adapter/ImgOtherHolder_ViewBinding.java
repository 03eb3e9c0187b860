/*
 * Fills and clears the four view fields of an ImgOtherHolder. The constructor resolves each ID in
 * the source view, requires it to exist with the given type, and writes it into the holder.
 * unbind() drops the holder reference first, then nulls every field.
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

public class ImgOtherHolder_ViewBinding implements Unbinder {
  private ImgOtherHolder target;

  @UiThread
  public ImgOtherHolder_ViewBinding(ImgOtherHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AppCompatImageView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", AppCompatImageView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImgOtherHolder target = this.target;
    // Once target is cleared, a repeat call throws, so release happens at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.ivAvatar = null;
    target.iv = null;
    target.ivFlag = null;
  }
}
