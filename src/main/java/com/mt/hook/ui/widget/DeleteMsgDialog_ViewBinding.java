/*
 * Attaches click listeners to the delete and cancel views of a DeleteMsgDialog layout. Both
 * listeners forward to the dialog's package-private onClick, which tells them apart by id. No
 * dialog fields are set, so unbind() only has to detach the listeners and drop the references.
 */
package com.mt.hook.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class DeleteMsgDialog_ViewBinding implements Unbinder {
  private DeleteMsgDialog target;

  private View deleteView;

  private View cancelView;

  @UiThread
  public DeleteMsgDialog_ViewBinding(final DeleteMsgDialog target, View source) {
    this.target = target;

    View view;
    // The view is kept only so that unbind() can detach its listener.
    view = Utils.findRequiredView(source, R.id.delete_msg_tv_delete, "method 'onClick'");
    deleteView = view;
    // Debounced, so a second tap before clicks are re-enabled on the main thread is dropped and a
    // double tap cannot fire delete twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_msg_tv_cancel, "method 'onClick'");
    cancelView = view;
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
    DeleteMsgDialog target = this.target;
    // Only one unbind() is allowed; the dialog's onDestroyView() makes that call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listeners makes the views stop referencing the dialog through the captured
    // target.
    deleteView.setOnClickListener(null);
    deleteView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
