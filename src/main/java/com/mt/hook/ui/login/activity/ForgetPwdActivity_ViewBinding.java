/*
 * Connects ForgetPwdActivity's annotated fields and its click handler to the views of the inflated
 * layout, and undoes that on unbind. The constructor looks up each view by id, stores it in the
 * target's field, and wires the send and action views to the target's onClick through the
 * library's debouncing listener. It keeps its own references to those two views so unbind can
 * detach their listeners after the target's fields are cleared.
 */
package com.mt.hook.ui.login.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View sendSmsView;
  private View actionView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mCountryIv = Utils.findRequiredViewAsType(source, R.id.forget_pwd_iv_country, "field 'mCountryIv'", AppCompatImageView.class);
    target.mCountryTv = Utils.findRequiredViewAsType(source, R.id.forget_pwd_tv_country, "field 'mCountryTv'", AppCompatTextView.class);
    target.mCountryCodeTv = Utils.findRequiredViewAsType(source, R.id.forget_pwd_tv_country_code, "field 'mCountryCodeTv'", AppCompatTextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.forget_pwd_tv_phone, "field 'mPhoneTv'", AppCompatTextView.class);
    target.mSMSCodeEdt = Utils.findRequiredViewAsType(source, R.id.forget_pwd_edt_sms_code, "field 'mSMSCodeEdt'", AppCompatEditText.class);
    // Looked up once as a plain View, so the same instance serves as both the mSendSMSTv field and
    // the click source. The description string is what the lookup reports if the id is missing or
    // the type is wrong.
    view = Utils.findRequiredView(source, R.id.forget_pwd_tv_send_sms, "field 'mSendSMSTv' and method 'onClick'");
    target.mSendSMSTv = Utils.castView(view, R.id.forget_pwd_tv_send_sms, "field 'mSendSMSTv'", AppCompatTextView.class);
    sendSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd_tv_action, "field 'mActionTv' and method 'onClick'");
    target.mActionTv = Utils.castView(view, R.id.forget_pwd_tv_action, "field 'mActionTv'", AppCompatTextView.class);
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    if (target == null) {
      // A second unbind fails fast instead of dereferencing view fields that were already cleared.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mCountryIv = null;
    target.mCountryTv = null;
    target.mCountryCodeTv = null;
    target.mPhoneTv = null;
    target.mSMSCodeEdt = null;
    target.mSendSMSTv = null;
    target.mActionTv = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which refer to
    // the target activity.
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    actionView.setOnClickListener(null);
    actionView = null;
  }
}
