/*
 * Extends the base binding for a LiveGuestActivity. The superclass constructor binds the shared
 * containers first. This constructor then binds the status bar view, the matching image and the
 * time text, and assigns three of the shared containers again from the same ids. unbind clears
 * this class's fields and then hands over to the base unbind, which clears the shared fields and
 * its own target.
 */
package com.mt.hook.ui.live.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import com.mt.hookh.R;

public class LiveGuestActivity_ViewBinding extends BaseLiveActivity_ViewBinding {
  private LiveGuestActivity target;

  @UiThread
  public LiveGuestActivity_ViewBinding(LiveGuestActivity target, View source) {
    // The base constructor must run first, because it fills mSmallVideoContainer and this class
    // never binds that field itself.
    super(target, source);
    this.target = target;

    target.mStatusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'mStatusBarView'");
    target.mSurfaceContainer = Utils.findRequiredViewAsType(source, R.id.surface_container, "field 'mSurfaceContainer'", FrameLayout.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mCallMatching = Utils.findRequiredViewAsType(source, R.id.call_matching, "field 'mCallMatching'", AppCompatImageView.class);
    target.mCallSmallVideo = Utils.findRequiredViewAsType(source, R.id.call_small_video, "field 'mCallSmallVideo'", FrameLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    LiveGuestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBarView = null;
    target.mSurfaceContainer = null;
    target.mFlContainer = null;
    target.mCallMatching = null;
    target.mCallSmallVideo = null;
    target.mTvTime = null;

    // Each binding keeps its own target reference, so the base unbind is needed to release the
    // base fields and make a repeat call throw.
    super.unbind();
  }
}
