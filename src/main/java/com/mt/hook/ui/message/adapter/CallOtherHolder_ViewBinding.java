/*
 * Resolves the three views of a CallOtherHolder from the source view and stores them on the
 * holder, then releases them in unbind by nulling each field.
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

public class CallOtherHolder_ViewBinding implements Unbinder {
  private CallOtherHolder target;

  @UiThread
  public CallOtherHolder_ViewBinding(CallOtherHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AppCompatImageView.class);
    // The holder field is named tv while its id is tv_call, so an error message names 'tv'.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tv'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallOtherHolder target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvTime = null;
    target.ivAvatar = null;
    target.tv = null;
  }
}
