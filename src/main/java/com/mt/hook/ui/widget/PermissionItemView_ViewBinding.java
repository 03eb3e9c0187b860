/*
 * Connects PermissionItemView's annotated fields to views inside the inflated row. The constructor
 * looks each one up by id and type, and unbind clears them again. ButterKnife.bind on a
 * PermissionItemView creates this class by its name.
 */
package com.mt.hook.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class PermissionItemView_ViewBinding implements Unbinder {
  private PermissionItemView target;

  @UiThread
  public PermissionItemView_ViewBinding(PermissionItemView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", AppCompatImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionItemView target = this.target;
    // A second unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvState = null;
    target.mTvContent = null;
  }
}
