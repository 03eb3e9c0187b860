/*
 * Binds LevelUpDialog's icon, title, content and close icon from its inflated layout and routes
 * debounced close-icon taps to the dialog's onClick. unbind() nulls all four fields and the
 * listener, and throws if called a second time.
 */
package com.mt.hook.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class LevelUpDialog_ViewBinding implements Unbinder {
  private LevelUpDialog target;

  /**
   * The close icon is the only clickable view, so it is the only view kept for unbinding.
   */
  private View closeView;

  @UiThread
  public LevelUpDialog_ViewBinding(LevelUpDialog target, View source) {
    this.target = target;
    // Each lookup throws if the layout lacks the id or the view is not the expected type, so the
    // layout must hold all four views.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
    View closeBtn = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(closeBtn, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    this.closeView = closeBtn;
    closeBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no view because the dialog has a single action.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelUpDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeat call fails at the null check instead of
    // running again.
    this.target = null;
    target.iv = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.ivClose = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
