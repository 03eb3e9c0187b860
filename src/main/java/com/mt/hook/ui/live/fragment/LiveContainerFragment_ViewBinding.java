/*
 * Finds the live container screen's views by id in an inflated layout and stores them in the
 * fragment's fields, and unbind() clears those fields again. No click listeners are set here;
 * LiveContainerFragment attaches its own in initViews and setupSlideListener. Binding runs on the
 * UI thread and must finish before initViews uses the pager. unbind() clears target first, so a
 * second call throws.
 */
package com.mt.hook.ui.live.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.LiveSlideView;
import com.mt.hook.ui.widget.rtlviewpager.RtlViewPager;
import com.mt.hookh.R;

public class LiveContainerFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a repeated unbind() is detected.
   */
  private LiveContainerFragment target;

  @UiThread
  public LiveContainerFragment_ViewBinding(LiveContainerFragment target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing from the layout or the view has the wrong type, so
    // a layout change fails at bind time instead of later.
    target.mLiveContainer = Utils.findRequiredViewAsType(source, R.id.live_container, "field 'mLiveContainer'", RtlViewPager.class);
    target.mStatusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'mStatusBarView'");
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", AppCompatImageView.class);
    target.mIvPreCover = Utils.findRequiredViewAsType(source, R.id.iv_pre_cover, "field 'mIvPreCover'", AppCompatImageView.class);
    target.mIvNextCover = Utils.findRequiredViewAsType(source, R.id.iv_next_cover, "field 'mIvNextCover'", AppCompatImageView.class);
    target.mLiveSlide = Utils.findRequiredViewAsType(source, R.id.live_slide, "field 'mLiveSlide'", LiveSlideView.class);
    target.mSpecialContainer = Utils.findRequiredViewAsType(source, R.id.special_container, "field 'mSpecialContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveContainerFragment target = this.target;
    // A second unbind() fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLiveContainer = null;
    target.mStatusBarView = null;
    target.mIvClose = null;
    target.mIvPreCover = null;
    target.mIvNextCover = null;
    target.mLiveSlide = null;
    target.mSpecialContainer = null;
  }
}
