/*
 * Connects a GenderDialog to its inflated layout. The constructor finds the three required text
 * views by id, stores them in the dialog's fields, and sets click listeners that forward to the
 * dialog's onClick. unbind reverses this by clearing the fields and listeners, and it may run only
 * once per binding.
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

public class GenderDialog_ViewBinding implements Unbinder {
  private GenderDialog target;

  private View maleView;

  private View femaleView;

  private View closeView;

  @UiThread
  public GenderDialog_ViewBinding(GenderDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks the id, and the description names the field and
    // method in that error; castView likewise fails if the view is not an AppCompatTextView.
    view = Utils.findRequiredView(source, R.id.tv_male, "field 'tvMale' and method 'onClick'");
    target.tvMale = Utils.castView(view, R.id.tv_male, "field 'tvMale'", AppCompatTextView.class);
    maleView = view;
    // The views are kept in fields only so that unbind can later clear these listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_famale, "field 'tvFamale' and method 'onClick'");
    target.tvFamale = Utils.castView(view, R.id.tv_famale, "field 'tvFamale'", AppCompatTextView.class);
    femaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", AppCompatTextView.class);
    closeView = view;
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
    GenderDialog target = this.target;
    // A second unbind finds target null and throws. target is cleared first, so the binding keeps
    // no reference to the dialog afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMale = null;
    target.tvFamale = null;
    target.tvClose = null;

    maleView.setOnClickListener(null);
    maleView = null;
    femaleView.setOnClickListener(null);
    femaleView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
