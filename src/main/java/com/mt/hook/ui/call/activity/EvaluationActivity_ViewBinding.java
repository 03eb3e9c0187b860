/*
 * Connects the rating screen's view fields to their layout ids and sends taps on the submit button
 * to the activity's onClick. The constructor fills the fields, and unbind clears them again along
 * with the click listener, so the activity holds no stale views after teardown.
 */
package com.mt.hook.ui.call.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.RatingBarView;
import com.mt.hookh.R;

public class EvaluationActivity_ViewBinding implements Unbinder {
  private EvaluationActivity target;

  /**
   * Kept separately so unbind can still detach the listener after the activity's own tvBtn field
   * has been set to null.
   */
  private View tvBtnView;

  @UiThread
  public EvaluationActivity_ViewBinding(final EvaluationActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an IllegalStateException naming the field when the id is missing
    // from the layout or has the wrong view type.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AppCompatImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBarView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onClick'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", AppCompatTextView.class);
    tvBtnView = view;
    // The debouncing listener drops rapid repeated taps, so one burst of taps submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationActivity target = this.target;
    // A second unbind fails loudly instead of running over fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvTime = null;
    target.ratingBar = null;
    target.rv = null;
    target.tvBtn = null;

    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
