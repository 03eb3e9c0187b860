/*
 * Fills and clears the four view fields of a TxtOtherHolder. Each ID is looked up in the source
 * view and must exist with its declared type, one of them a BubbleTextView. unbind() nulls the
 * same fields and works only once.
 */
package com.mt.hook.ui.message.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.BubbleTextView;
import com.mt.hookh.R;

public class TxtOtherHolder_ViewBinding implements Unbinder {
  private TxtOtherHolder target;

  @UiThread
  public TxtOtherHolder_ViewBinding(TxtOtherHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AppCompatImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", BubbleTextView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TxtOtherHolder target = this.target;
    // A second unbind() reaches this with target already null and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.ivAvatar = null;
    target.tv = null;
    target.ivFlag = null;
  }
}
