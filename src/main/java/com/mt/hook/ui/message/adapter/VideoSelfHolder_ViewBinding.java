/*
 * Fills VideoSelfHolder's six fields by looking up each id in the row root and casting to the
 * declared type, then clears them on unbind. The holder has no listeners, so binding is only field
 * assignment.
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

public class VideoSelfHolder_ViewBinding implements Unbinder {
  private VideoSelfHolder target;

  @UiThread
  public VideoSelfHolder_ViewBinding(VideoSelfHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AppCompatImageView.class);
    // The progress view is typed as ProgressBar rather than an image view, so a layout that puts a
    // different view under iv_progress fails here with IllegalStateException.
    target.ivProgress = Utils.findRequiredViewAsType(source, R.id.iv_progress, "field 'ivProgress'", ProgressBar.class);
    target.ivError = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", AppCompatImageView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", AppCompatImageView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoSelfHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    this.target = null;

    target.tvTime = null;
    target.ivAvatar = null;
    target.ivProgress = null;
    target.ivError = null;
    target.iv = null;
    target.ivFlag = null;
  }
}
