/*
 * Binds HostStateDialog's list and close icon from its inflated layout and routes close-icon taps,
 * debounced, to the dialog's no-argument onClick. unbind() clears both fields and the listener,
 * and may run only once.
 */
package com.mt.hook.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class HostStateDialog_ViewBinding implements Unbinder {
  private HostStateDialog target;

  /**
   * Held so unbind() can remove the listener from the close icon.
   */
  private View closeView;

  @UiThread
  public HostStateDialog_ViewBinding(HostStateDialog target, View source) {
    this.target = target;
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    View closeBtn = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(closeBtn, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    this.closeView = closeBtn;
    closeBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener ignores the clicked view because the dialog has one close action only.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HostStateDialog target = this.target;
    // Guards against unbinding twice, which would otherwise hit a null closeView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rvContent = null;
    target.ivClose = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
