/*
 * Wires BindPhoneSetPwdActivity's fields to views by id and forwards each text change in the
 * password field to afterTextChange. Debounced clicks on the show-password check box and the
 * action view go to onViewClicked. unbind reverses this, and a second call throws: it nulls the
 * activity's fields, removes the watcher and clears both click listeners.
 */
package com.mt.hook.ui.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class BindPhoneSetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind is caught.
   */
  private BindPhoneSetPwdActivity target;

  private View pwdView;

  /**
   * Kept so unbind can remove the very instance it added.
   */
  private TextWatcher pwdTextWatcher;

  private View showPwdView;

  private View actionView;

  @UiThread
  public BindPhoneSetPwdActivity_ViewBinding(BindPhoneSetPwdActivity target, View source) {
    this.target = target;

    target.bpBpSetPwdTvTitle = Utils.findRequiredViewAsType(source, R.id.bp_bp_set_pwd_tv_title, "field 'bpBpSetPwdTvTitle'", AppCompatTextView.class);
    View view;
    // The password field is the view whose changes reach afterTextChange, which gates the action
    // button on length.
    view = Utils.findRequiredView(source, R.id.bp_set_pwd_edt_pwd, "field 'bpSetPwdEdtPwd' and method 'afterTextChange'");
    target.bpSetPwdEdtPwd = Utils.castView(view, R.id.bp_set_pwd_edt_pwd, "field 'bpSetPwdEdtPwd'", AppCompatEditText.class);
    pwdView = view;
    pwdTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only onTextChanged forwards; the before and after callbacks do nothing.
        target.afterTextChange(Utils.castParam(s, "onTextChanged", 0, "afterTextChange", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(pwdTextWatcher);
    view = Utils.findRequiredView(source, R.id.bp_set_pwd_cb_show_pwd, "field 'bpSetPwdCbShowPwd' and method 'onViewClicked'");
    target.bpSetPwdCbShowPwd = Utils.castView(view, R.id.bp_set_pwd_cb_show_pwd, "field 'bpSetPwdCbShowPwd'", AppCompatCheckBox.class);
    showPwdView = view;
    // A check box toggles its checked state before its click listener runs, so onViewClicked reads
    // the new state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bp_set_pwd_tv_action, "field 'bpSetPwdTvAction' and method 'onViewClicked'");
    target.bpSetPwdTvAction = Utils.castView(view, R.id.bp_set_pwd_tv_action, "field 'bpSetPwdTvAction'", AppCompatTextView.class);
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneSetPwdActivity target = this.target;
    // Throws if bindings were already cleared, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bpBpSetPwdTvTitle = null;
    target.bpSetPwdEdtPwd = null;
    target.bpSetPwdCbShowPwd = null;
    target.bpSetPwdTvAction = null;

    ((TextView) pwdView).removeTextChangedListener(pwdTextWatcher);
    pwdTextWatcher = null;
    pwdView = null;
    showPwdView.setOnClickListener(null);
    showPwdView = null;
    actionView.setOnClickListener(null);
    actionView = null;
  }
}
