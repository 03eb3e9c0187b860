/*
 * Connects the fake call screen's view fields to their layout ids and sends taps on the decline
 * and answer areas to the activity's single onClick(View), which tells the two apart by view id.
 * The constructor fills every field the activity marks with @BindView. unbind later sets those
 * fields to null and removes both click listeners, so the views no longer reference the activity.
 */
package com.mt.hook.ui.call.activity;

import android.view.View;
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

public class FakeCallActivity_ViewBinding implements Unbinder {
  private FakeCallActivity target;

  /**
   * The two clickable containers are kept here so that unbind can detach their listeners even
   * after the activity's own fields are null.
   */
  private View rlCancelView;

  private View rlAnswerView;

  @UiThread
  public FakeCallActivity_ViewBinding(final FakeCallActivity target, View source) {
    this.target = target;

    View view;
    // The status bar view is looked up without a type cast because the field is a plain View;
    // bindViews uses it to apply status bar padding.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AppCompatImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", AppCompatTextView.class);
    target.radarCancel = Utils.findRequiredViewAsType(source, R.id.radar_cancel, "field 'radarCancel'", RadarView.class);
    // A missing or wrongly typed view throws an IllegalStateException that names the field and the
    // onClick method, so layout mistakes fail when the screen opens rather than on the first tap.
    view = Utils.findRequiredView(source, R.id.rl_cancel, "field 'rlCancel' and method 'onClick'");
    target.rlCancel = Utils.castView(view, R.id.rl_cancel, "field 'rlCancel'", RelativeLayout.class);
    rlCancelView = view;
    // The debouncing listener drops rapid repeated taps. This matters here because onClick
    // finishes the activity and may start a call, so a double tap would otherwise run that work
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through so the activity can switch on its id.
        target.onClick(p0);
      }
    });
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", AppCompatTextView.class);
    target.radarAnswer = Utils.findRequiredViewAsType(source, R.id.radar_answer, "field 'radarAnswer'", RadarView.class);
    target.ivRadarView = Utils.findRequiredViewAsType(source, R.id.radar_view, "field 'ivRadarView'", RadarView.class);
    view = Utils.findRequiredView(source, R.id.rl_answer, "field 'rlAnswer' and method 'onClick'");
    target.rlAnswer = Utils.castView(view, R.id.rl_answer, "field 'rlAnswer'", RelativeLayout.class);
    rlAnswerView = view;
    // This listener does the same as the decline one but for the answer area, and both reach the
    // same onClick method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", AppCompatTextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", AppCompatImageView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", AppCompatTextView.class);
    target.ivAnswer = Utils.findRequiredViewAsType(source, R.id.iv_answer, "field 'ivAnswer'", AppCompatImageView.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", AppCompatImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FakeCallActivity target = this.target;
    // Calling unbind twice throws instead of repeating work on fields that are already cleared.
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

    // The listeners are removed after the fields are cleared, which cuts the last reference from
    // these views back to the activity.
    rlCancelView.setOnClickListener(null);
    rlCancelView = null;
    rlAnswerView.setOnClickListener(null);
    rlAnswerView = null;
  }
}
