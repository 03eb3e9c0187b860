/*
 * Fills and clears the six view fields of an ImgSelfHolder. The constructor looks up each ID in
 * the source view and stores it in the holder. The lookup fails with an exception naming the field
 * if the view is absent or of another type, such as a view under iv_progress that is not a
 * ProgressBar.
 */
package com.mt.hook.ui.message.adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class ImgSelfHolder_ViewBinding implements Unbinder {
  private ImgSelfHolder target;

  @UiThread
  public ImgSelfHolder_ViewBinding(ImgSelfHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AppCompatImageView.class);
    target.ivProgress = Utils.findRequiredViewAsType(source, R.id.iv_progress, "field 'ivProgress'", ProgressBar.class);
    target.ivError = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", AppCompatImageView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", AppCompatImageView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImgSelfHolder target = this.target;
    // Clearing target before nulling the fields means a second unbind() fails at this check rather
    // than touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.ivAvatar = null;
    target.ivProgress = null;
    target.ivError = null;
    target.iv = null;
    target.ivFlag = null;
  }
}
