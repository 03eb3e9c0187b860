/*
 * Assigns UnderReviewActivity's six bound fields from a source view and routes clicks on the ID
 * text and the action button to its onClick. Those two views are kept so unbind can remove their
 * listeners after nulling every bound field. A second unbind throws.
 */
package com.mt.hook.ui.login.pro;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class UnderReviewActivity_ViewBinding implements Unbinder {
  private UnderReviewActivity target;

  private View viewTvId;

  private View viewTvBtn;

  /**
   * Each lookup throws if an id is missing or the view has another type; the quoted text names the
   * field for that error.
   */
  @UiThread
  public UnderReviewActivity_ViewBinding(final UnderReviewActivity target, View source) {
    this.target = target;

    View view;
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", AppCompatImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_id, "field 'mTvId' and method 'onClick'");
    target.mTvId = Utils.castView(view, R.id.tv_id, "field 'mTvId'", AppCompatTextView.class);
    viewTvId = view;
    // The debouncing listener ignores a click right after another, so a double tap copies once or
    // opens gender selection once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", AppCompatTextView.class);
    target.mTvYourId = Utils.findRequiredViewAsType(source, R.id.tv_your_id, "field 'mTvYourId'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'mTvBtn' and method 'onClick'");
    target.mTvBtn = Utils.castView(view, R.id.tv_btn, "field 'mTvBtn'", AppCompatTextView.class);
    viewTvBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnderReviewActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mTvTitle = null;
    target.mTvId = null;
    target.mTvContent = null;
    target.mTvYourId = null;
    target.mTvBtn = null;

    // The listeners are removed so the views stop referencing the activity.
    viewTvId.setOnClickListener(null);
    viewTvId = null;
    viewTvBtn.setOnClickListener(null);
    viewTvBtn = null;
  }
}
