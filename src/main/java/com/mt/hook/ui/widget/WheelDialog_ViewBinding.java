/*
 * Butter Knife view binding for WheelDialog. The constructor looks up the required views by id and
 * assigns them to the dialog's fields. It also routes clicks on the confirm and cancel views
 * through debouncing listeners to WheelDialog.onClick. unbind nulls those fields, detaches both
 * click listeners and refuses a second call.
 */
package com.mt.hook.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.wheelview.views.WheelView;
import com.mt.hookh.R;

public class WheelDialog_ViewBinding implements Unbinder {
  private WheelDialog target;

  /**
   * Kept so that unbind can detach the click listener from the confirm view.
   */
  private View confirmView;

  private View cancelView;

  @UiThread
  public WheelDialog_ViewBinding(WheelDialog target, View source) {
    this.target = target;

    // A missing view or wrong type throws IllegalStateException with this field description, so
    // layout and field types must stay in step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WheelView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, so a fast double tap
    // cannot report a value twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WheelDialog target = this.target;
    // target is nulled before the fields are cleared, so any second unbind call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.wv = null;
    target.tvUnit = null;
    target.tvConfirm = null;
    target.tvCancel = null;

    // Detaching the listeners drops the last reference from these views back to the dialog.
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
