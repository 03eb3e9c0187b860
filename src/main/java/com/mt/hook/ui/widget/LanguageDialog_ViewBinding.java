/*
 * Binds LanguageDialog's list and close text from its inflated layout and routes debounced taps on
 * the close text to the dialog's onClick. unbind() clears the fields and the listener, and throws
 * if called again.
 */
package com.mt.hook.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class LanguageDialog_ViewBinding implements Unbinder {
  private LanguageDialog target;

  /**
   * Stored so unbind() can detach the listener from the close text.
   */
  private View closeView;

  @UiThread
  public LanguageDialog_ViewBinding(LanguageDialog target, View source) {
    this.target = target;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View closeBtn = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
    target.tvClose = Utils.castView(closeBtn, R.id.tv_close, "field 'tvClose'", AppCompatTextView.class);
    this.closeView = closeBtn;
    closeBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is dropped because the dialog's handler takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageDialog target = this.target;
    // LanguageDialog.onDestroy calls unbind once when its unbinder is set, so this check catches
    // any extra call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rv = null;
    target.tvClose = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
