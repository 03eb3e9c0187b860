package com.mt.hook.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.c.b_2;
import butterknife.c.c_2;

import com.mt.hookh.R;

/**
 * Wires the delete and cancel views to DeleteMsgDialog.onClick. It binds no fields, only
 * listeners.
 */
public class DeleteMsgDialog_ViewBinding implements Unbinder {
  private DeleteMsgDialog target;

  private View deleteView;

  private View cancelView;

  @UiThread
  public DeleteMsgDialog_ViewBinding(final DeleteMsgDialog target, View source) {
    this.target = target;

    View view;
    // The view is kept only so that a() can detach its listener.
    view = c_2.c(source, R.id.delete_msg_tv_delete, "method 'onClick'");
    deleteView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    view = c_2.c(source, R.id.delete_msg_tv_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void a() {
    DeleteMsgDialog target = this.target;
    // A second clear throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops the references that the anonymous classes hold to the dialog.
    deleteView.setOnClickListener(null);
    deleteView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
