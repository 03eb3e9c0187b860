/*
 * Binds the nine rank-header views of a RankHeadView (name text, avatar image and income text for
 * first, second and third place) to its fields when it is built, and clears them again in unbind.
 * The constructor must run before any of those fields are read. After unbind every field is null,
 * and a second unbind is rejected.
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

public class RankHeadView_ViewBinding implements Unbinder {
  /**
   * Holds the view being bound. It is set to null in unbind, which is how a repeated unbind is
   * detected.
   */
  private RankHeadView target;

  @UiThread
  public RankHeadView_ViewBinding(RankHeadView target, View source) {
    this.target = target;

    // Each lookup finds the view by id inside source and casts it to the given class. The quoted
    // text names the field in the error raised when the view is absent or of another type.
    target.tvSecondName = Utils.findRequiredViewAsType(source, R.id.tv_second_name, "field 'tvSecondName'", AppCompatTextView.class);
    target.ivSecondAvatar = Utils.findRequiredViewAsType(source, R.id.iv_second_avatar, "field 'ivSecondAvatar'", AppCompatImageView.class);
    target.tvFirstName = Utils.findRequiredViewAsType(source, R.id.tv_first_name, "field 'tvFirstName'", AppCompatTextView.class);
    target.ivFirstAvatar = Utils.findRequiredViewAsType(source, R.id.iv_first_avatar, "field 'ivFirstAvatar'", AppCompatImageView.class);
    target.tvThirdName = Utils.findRequiredViewAsType(source, R.id.tv_third_name, "field 'tvThirdName'", AppCompatTextView.class);
    target.ivThirdAvatar = Utils.findRequiredViewAsType(source, R.id.iv_third_avatar, "field 'ivThirdAvatar'", AppCompatImageView.class);
    target.tvSecondIncome = Utils.findRequiredViewAsType(source, R.id.tv_second_income, "field 'tvSecondIncome'", AppCompatTextView.class);
    target.tvFirstIncome = Utils.findRequiredViewAsType(source, R.id.tv_first_income, "field 'tvFirstIncome'", AppCompatTextView.class);
    target.tvThirdIncome = Utils.findRequiredViewAsType(source, R.id.tv_third_income, "field 'tvThirdIncome'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankHeadView target = this.target;
    // A second call fails here rather than silently clearing fields that a new binding may have
    // set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSecondName = null;
    target.ivSecondAvatar = null;
    target.tvFirstName = null;
    target.ivFirstAvatar = null;
    target.tvThirdName = null;
    target.ivThirdAvatar = null;
    target.tvSecondIncome = null;
    target.tvFirstIncome = null;
    target.tvThirdIncome = null;
  }
}
