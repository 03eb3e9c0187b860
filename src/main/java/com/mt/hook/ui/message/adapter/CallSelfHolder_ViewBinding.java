/*
 * Looks up the five views of a CallSelfHolder in the source view and assigns each one to the
 * holder. unbind clears them, so the holder keeps no view references after release.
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

public class CallSelfHolder_ViewBinding implements Unbinder {
  private CallSelfHolder target;

  @UiThread
  public CallSelfHolder_ViewBinding(CallSelfHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the requested class, so the
    // layout must supply all five views.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AppCompatImageView.class);
    target.ivProgress = Utils.findRequiredViewAsType(source, R.id.iv_progress, "field 'ivProgress'", ProgressBar.class);
    target.ivError = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", AppCompatImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tv'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallSelfHolder target = this.target;
    // Rejects a repeated unbind, since the binding is single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvTime = null;
    target.ivAvatar = null;
    target.ivProgress = null;
    target.ivError = null;
    target.tv = null;
  }
}
