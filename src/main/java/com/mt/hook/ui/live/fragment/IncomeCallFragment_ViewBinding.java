/*
 * Looks up the incoming-call screen's views in an inflated layout and stores them in the
 * fragment's fields, and routes clicks on the cancel and answer containers to the fragment's
 * single onClick method. The constructor runs on the UI thread once the layout exists. unbind()
 * undoes that work by clearing every bound field and detaching both click listeners. unbind() can
 * run only once, because it clears target before anything else and throws when target is already
 * null.
 */
package com.mt.hook.ui.live.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.RadarView;
import com.mt.hookh.R;

public class IncomeCallFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; null after unbind(), which is how a second unbind() is detected.
   */
  private IncomeCallFragment target;

  /**
   * Kept only so unbind() can remove the click listener set on the cancel container.
   */
  private View viewRlCancel;

  /**
   * Kept only so unbind() can remove the click listener set on the answer container.
   */
  private View viewRlAnswer;

  @UiThread
  public IncomeCallFragment_ViewBinding(final IncomeCallFragment target, View source) {
    this.target = target;

    // Reused for both clickable containers, since each needs the raw view for casting and for the
    // listener.
    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AppCompatImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", AppCompatTextView.class);
    target.radarCancel = Utils.findRequiredViewAsType(source, R.id.radar_cancel, "field 'radarCancel'", RadarView.class);
    // The description names both the field and the handler, so the error thrown for a missing
    // rl_cancel says which bindings depend on it.
    view = Utils.findRequiredView(source, R.id.rl_cancel, "field 'rlCancel' and method 'onClick'");
    // castView checks that the view found above is a RelativeLayout before it is stored in the
    // field.
    target.rlCancel = Utils.castView(view, R.id.rl_cancel, "field 'rlCancel'", RelativeLayout.class);
    viewRlCancel = view;
    // The debouncing listener drops rapid repeat taps. Both containers call the same
    // target.onClick, so the fragment must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", AppCompatTextView.class);
    target.radarAnswer = Utils.findRequiredViewAsType(source, R.id.radar_answer, "field 'radarAnswer'", RadarView.class);
    target.ivRadarView = Utils.findRequiredViewAsType(source, R.id.radar_view, "field 'ivRadarView'", RadarView.class);
    // Same pattern as the cancel container: one lookup serves both the rlAnswer field and the
    // click handler.
    view = Utils.findRequiredView(source, R.id.rl_answer, "field 'rlAnswer' and method 'onClick'");
    target.rlAnswer = Utils.castView(view, R.id.rl_answer, "field 'rlAnswer'", RelativeLayout.class);
    viewRlAnswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", AppCompatTextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", AppCompatImageView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", AppCompatTextView.class);
    target.ivAnswer = Utils.findRequiredViewAsType(source, R.id.iv_answer, "field 'ivAnswer'", AppCompatImageView.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", AppCompatImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", AppCompatTextView.class);
    target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.fl_video_container, "field 'flVideoContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeCallFragment target = this.target;
    // A second unbind() fails here instead of clearing an already cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvCancel = null;
    target.radarCancel = null;
    target.rlCancel = null;
    target.tvAnswer = null;
    target.radarAnswer = null;
    target.ivRadarView = null;
    target.rlAnswer = null;
    target.tvAge = null;
    target.ivCover = null;
    target.tvSecond = null;
    target.ivAnswer = null;
    target.ivCancel = null;
    target.tvTips = null;
    target.flVideoContainer = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable.
    viewRlCancel.setOnClickListener(null);
    viewRlCancel = null;
    viewRlAnswer.setOnClickListener(null);
    viewRlAnswer = null;
  }
}
