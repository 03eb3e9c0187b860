/*
 * Fills EmptyView's four view fields from source, checking each by id and class, and clears them
 * in unbind(). No listeners are involved, so the refresh button's click handling is left to
 * EmptyView.setOnClickListener.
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

/**
 * Binds the image and three text views of EmptyView by id. The unbind() method clears them exactly
 * once.
 */
public class EmptyView_ViewBinding implements Unbinder {
  /**
   * Held until unbind(), which sets it to null and uses that as the already-cleared marker.
   */
  private EmptyView target;

  @UiThread
  public EmptyView_ViewBinding(EmptyView target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is absent or the view is not of
    // the expected class.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyView target = this.target;
    // Calling unbind() a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvRefresh = null;
  }
}
