/*
 * Resolves VideoOtherHolder's four views by id from the row root and writes them into its fields;
 * unbind reverses this by nulling each field and refuses a second call.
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

public class VideoOtherHolder_ViewBinding implements Unbinder {
  private VideoOtherHolder target;

  @UiThread
  public VideoOtherHolder_ViewBinding(VideoOtherHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the quoted field name if the id is missing
    // from the row layout or the view has a different class.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AppCompatImageView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", AppCompatImageView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoOtherHolder target = this.target;
    // target is nulled on the first unbind, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.ivAvatar = null;
    target.iv = null;
    target.ivFlag = null;
  }
}
