/*
 * Wires PriceSetDialog's close text, tip text and list from its content view. Close clicks go to
 * the dialog's onClick through a debouncing listener. unbind clears all three fields and the
 * listener, and it throws if called twice.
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

public class PriceSetDialog_ViewBinding implements Unbinder {
  private PriceSetDialog target;

  /**
   * Held only so unbind can detach the listener.
   */
  private View tvCloseView;

  @UiThread
  public PriceSetDialog_ViewBinding(final PriceSetDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", AppCompatTextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType both looks up and casts the view, failing if the id is missing or the
    // view has another type.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", AppCompatTextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceSetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.tvClose = null;
    target.tvTips = null;
    target.rv = null;

    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
