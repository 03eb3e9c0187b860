/*
 * Binds MatchingFragment's status bar, banner, spinner and stop button to views in its layout, and
 * routes stop-button clicks to the fragment's onClick. The stop view is also kept here, so unbind
 * can detach its listener after clearing the fragment's fields. Like other unbinders, it throws if
 * unbind is called twice.
 */
package com.mt.hook.ui.live.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;
import com.youth.banner.Banner;

public class MatchingFragment_ViewBinding implements Unbinder {
  private MatchingFragment target;

  /**
   * Held so unbind can remove the click listener; that listener captures the fragment, so the view
   * would otherwise keep the fragment reachable.
   */
  private View stopButtonView;

  @UiThread
  public MatchingFragment_ViewBinding(MatchingFragment target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_cover, "field 'mBanner'", Banner.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", AppCompatImageView.class);
    View view;
    // One lookup serves both the field and the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.tv_stop_matching, "field 'tvStopMatching' and method 'onClick'");
    target.tvStopMatching = Utils.castView(view, R.id.tv_stop_matching, "field 'tvStopMatching'", AppCompatTextView.class);
    stopButtonView = view;
    // ButterKnife's debouncing listener drops clicks that come in until the next frame, so a
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.mBanner = null;
    target.ivLoading = null;
    target.tvStopMatching = null;

    // Detaching the listener breaks the view's link to the fragment through the captured target.
    stopButtonView.setOnClickListener(null);
    stopButtonView = null;
  }
}
