/*
 * Binds SetPwdActivity's password field, action text, show-password checkbox and top bar to the
 * inflated layout. Clicks on the action text and the checkbox go to the same onClick, which tells
 * them apart by view id. A missing view fails the constructor with the quoted field description.
 * unbind nulls every bound field, removes both click listeners, and may run only once.
 */
package com.mt.hook.ui.login.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.TopBarView;
import com.mt.hookh.R;

public class SetPwdActivity_ViewBinding implements Unbinder {
  private SetPwdActivity target;

  /**
   * actionView and showPwdView hold the clickable views so unbind can remove their listeners.
   */
  private View actionView;

  private View showPwdView;

  @UiThread
  public SetPwdActivity_ViewBinding(final SetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mPwdEdt = Utils.findRequiredViewAsType(source, R.id.set_pwd_edt_pwd, "field 'mPwdEdt'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.set_pwd_tv_action, "field 'mActionTv' and method 'onClick'");
    target.mActionTv = Utils.castView(view, R.id.set_pwd_tv_action, "field 'mActionTv'", AppCompatTextView.class);
    actionView = view;
    // The debounced listener drops rapid repeat taps on the action text before forwarding to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_pwd_cb_show_pwd, "field 'mShowPwdCb' and method 'onClick'");
    target.mShowPwdCb = Utils.castView(view, R.id.set_pwd_cb_show_pwd, "field 'mShowPwdCb'", AppCompatCheckBox.class);
    showPwdView = view;
    // The checkbox toggles its own checked state before the listener runs, and onClick then reads
    // isChecked to pick the transformation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTopBarView = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBarView'", TopBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPwdActivity target = this.target;
    // Throws if unbind already ran, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPwdEdt = null;
    target.mActionTv = null;
    target.mShowPwdCb = null;
    target.mTopBarView = null;

    actionView.setOnClickListener(null);
    actionView = null;
    showPwdView.setOnClickListener(null);
    showPwdView = null;
  }
}
