/*
 * Binds SignUpActivity's seven view fields to the inflated layout. Clicks on the send-code text
 * and the action text go to its onClick, which switches on the view id. Each lookup requires the
 * view and casts it to the field's type, failing with the quoted description when the layout lacks
 * it. unbind reverses the binding once: it nulls the target and every field, then removes both
 * click listeners, and a second call throws.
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

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  /**
   * Both clickable views are kept only so unbind can remove their listeners.
   */
  private View sendSmsView;

  private View actionView;

  @UiThread
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    target.mCountryIv = Utils.findRequiredViewAsType(source, R.id.sign_up_iv_country, "field 'mCountryIv'", AppCompatImageView.class);
    target.mCountryTv = Utils.findRequiredViewAsType(source, R.id.sign_up_tv_country, "field 'mCountryTv'", AppCompatTextView.class);
    target.mCountryCodeTv = Utils.findRequiredViewAsType(source, R.id.sign_up_tv_country_code, "field 'mCountryCodeTv'", AppCompatTextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.sign_up_tv_phone, "field 'mPhoneTv'", AppCompatTextView.class);
    target.mSMSCodeEdt = Utils.findRequiredViewAsType(source, R.id.sign_up_edt_sms_code, "field 'mSMSCodeEdt'", AppCompatEditText.class);
    // This view is both the mSendSMSTv field and a click source, so one lookup serves both and the
    // cast reuses it.
    view = Utils.findRequiredView(source, R.id.sign_up_tv_send_sms, "field 'mSendSMSTv' and method 'onClick'");
    target.mSendSMSTv = Utils.castView(view, R.id.sign_up_tv_send_sms, "field 'mSendSMSTv'", AppCompatTextView.class);
    sendSmsView = view;
    // The debounced listener drops rapid repeat taps before forwarding them. The countdown
    // disables the view only after a send succeeds.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up_tv_action, "field 'mActionTv' and method 'onClick'");
    target.mActionTv = Utils.castView(view, R.id.sign_up_tv_action, "field 'mActionTv'", AppCompatTextView.class);
    actionView = view;
    // Same forwarding for the action text; onClick tells the two views apart by id.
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
    SignUpActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountryIv = null;
    target.mCountryTv = null;
    target.mCountryCodeTv = null;
    target.mPhoneTv = null;
    target.mSMSCodeEdt = null;
    target.mSendSMSTv = null;
    target.mActionTv = null;

    // Listeners are removed through the views saved at bind time, since the fields on the target
    // are already null by this point.
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    actionView.setOnClickListener(null);
    actionView = null;
  }
}
