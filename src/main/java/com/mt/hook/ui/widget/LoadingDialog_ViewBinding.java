/*
 * Connects LoadingDialog's four view fields to the views with matching ids in a given root, and
 * clears them again on unbind.
 */
package com.mt.hook.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class LoadingDialog_ViewBinding implements Unbinder {
  private LoadingDialog target;

  @UiThread
  public LoadingDialog_ViewBinding(LoadingDialog target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type fails with an error naming the
    // field.
    target.mLoadingPbr = Utils.findRequiredViewAsType(source, R.id.loading_pbr_loading, "field 'mLoadingPbr'", ProgressBar.class);
    target.mSucceedIv = Utils.findRequiredViewAsType(source, R.id.loading_iv_load_succeed, "field 'mSucceedIv'", ImageView.class);
    target.mFailedIv = Utils.findRequiredViewAsType(source, R.id.loading_iv_load_failed, "field 'mFailedIv'", ImageView.class);
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.loading_tv_tips, "field 'mTipsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingDialog target = this.target;
    // Unbind works once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingPbr = null;
    target.mSucceedIv = null;
    target.mFailedIv = null;
    target.mTipsTv = null;
  }
}
