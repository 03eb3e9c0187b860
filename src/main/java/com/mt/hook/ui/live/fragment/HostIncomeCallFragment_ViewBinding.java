/*
 * Looks up each of HostIncomeCallFragment's annotated views by id and assigns it to the matching
 * field. Binding fails when a required view is missing or has another type. unbind nulls every
 * field and refuses a second call. No click listeners are wired, so unbind only releases the
 * fields.
 */
package com.mt.hook.ui.live.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.RadarView;
import com.mt.hookh.R;

public class HostIncomeCallFragment_ViewBinding implements Unbinder {
  private HostIncomeCallFragment target;

  @UiThread
  public HostIncomeCallFragment_ViewBinding(HostIncomeCallFragment target, View source) {
    this.target = target;

    // Every view is required, so a layout without one of these ids fails when binding instead of
    // leaving a null field.
    target.radarView = Utils
        .findRequiredViewAsType(source, R.id.radar_view, "field 'radarView'", RadarView.class);
    target.ivCover = Utils
        .findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", AppCompatImageView.class);
    target.ivAvatar = Utils
        .findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AppCompatImageView.class);
    target.tvName = Utils
        .findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.reminderAnswerRadarView = Utils
        .findRequiredViewAsType(source, R.id.reminder_answer_radar_view, "field 'reminderAnswerRadarView'", RadarView.class);
    target.tvAnswer = Utils
        .findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", AppCompatTextView.class);
    target.grabOrder = Utils
        .findRequiredViewAsType(source, R.id.grab_order, "field 'grabOrder'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HostIncomeCallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above catches any later call.
    this.target = null;

    target.radarView = null;
    target.ivCover = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.reminderAnswerRadarView = null;
    target.tvAnswer = null;
    target.grabOrder = null;
  }
}
