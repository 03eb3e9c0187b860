/*
 * Butter Knife view binding for WorkbenchLabelDialog. It finds rv and tv_close as required views
 * and assigns them to the dialog. It binds no clicks, since the dialog sets its own close
 * listener. unbind nulls both fields.
 */
package com.mt.hook.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class WorkbenchLabelDialog_ViewBinding implements Unbinder {
  private WorkbenchLabelDialog target;

  @UiThread
  public WorkbenchLabelDialog_ViewBinding(WorkbenchLabelDialog target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkbenchLabelDialog target = this.target;
    // target is cleared first, so unbinding twice throws instead of silently nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvClose = null;
  }
}
