/*
 * Binds the four FrameLayout fields that every BaseLiveActivity shares to views looked up by id in
 * a source view, and clears them again on unbind. Each lookup is required, so a missing or wrongly
 * typed view makes the constructor throw instead of leaving a null field.
 */
package com.mt.hook.ui.live.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class BaseLiveActivity_ViewBinding implements Unbinder {
  private BaseLiveActivity target;

  @UiThread
  public BaseLiveActivity_ViewBinding(BaseLiveActivity target, View source) {
    this.target = target;

    target.mSurfaceContainer = Utils.findRequiredViewAsType(source, R.id.surface_container, "field 'mSurfaceContainer'", FrameLayout.class);
    target.mCallSmallVideo = Utils.findRequiredViewAsType(source, R.id.call_small_video, "field 'mCallSmallVideo'", FrameLayout.class);
    target.mSmallVideoContainer = Utils.findRequiredViewAsType(source, R.id.small_video_container, "field 'mSmallVideoContainer'", FrameLayout.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
  }

  /**
   * Subclass bindings call this as their last step, after they have cleared their own fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    BaseLiveActivity target = this.target;
    // A binding can be released only once: the target is nulled first, so a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSurfaceContainer = null;
    target.mCallSmallVideo = null;
    target.mSmallVideoContainer = null;
    target.mFlContainer = null;
  }
}
