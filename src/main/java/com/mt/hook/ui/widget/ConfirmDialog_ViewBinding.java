/*
 * Looks up a ConfirmDialog's title, content, cancel, confirm and divider views in source by id and
 * stores them in the dialog's fields. Clicks on the cancel and confirm views are routed to the
 * dialog's single onClick method. unbind() later reverses both steps. Each required lookup fails
 * if its id is missing, so the layout must contain all five ids.
 */
package com.mt.hook.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class ConfirmDialog_ViewBinding implements Unbinder {
  private ConfirmDialog target;

  /**
   * Kept only so that unbind() can detach the cancel listener; confirmView plays the same role for
   * the confirm view.
   */
  private View cancelView;

  private View confirmView;

  @UiThread
  public ConfirmDialog_ViewBinding(final ConfirmDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", AppCompatTextView.class);
    cancelView = view;
    // DebouncingOnClickListener ignores further clicks until clicks are re-enabled on the main
    // thread, so a fast double tap reaches target.onClick once. Both views share that one method,
    // which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", AppCompatTextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmDialog target = this.target;
    // target doubles as the bound marker, so unbind() works once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.line = null;

    // The listeners are removed before the views are released, so the views stop holding the
    // anonymous listeners that capture target.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
