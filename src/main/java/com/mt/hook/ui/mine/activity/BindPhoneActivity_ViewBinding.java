/*
 * Connects BindPhoneActivity's annotated fields to views found by id in the source view, and
 * routes their events to the activity's methods. Clicks on the country code, send and action views
 * reach onViewClicked through debouncing listeners. Text changes in the phone and SMS fields call
 * afterTextChangePhone and afterTextChangeCode from onTextChanged. Each listened view and watcher
 * is kept in a field so unbind can detach exactly those listeners, and unbind also nulls the
 * activity's fields.
 */
package com.mt.hook.ui.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private BindPhoneActivity target;

  private View countryCodeView;

  private View phoneView;

  /**
   * The same instance that was added must be passed to removeTextChangedListener, so it is kept
   * here for unbind.
   */
  private TextWatcher phoneTextWatcher;

  private View smsCodeView;

  private TextWatcher smsCodeTextWatcher;

  private View sendSmsView;

  private View actionView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    // A required lookup throws with this description if the layout lacks the id, rather than
    // leaving the field null.
    target.bindPhoneTvTitle = Utils.findRequiredViewAsType(source, R.id.bind_phone_tv_title, "field 'bindPhoneTvTitle'", AppCompatTextView.class);
    View view;
    // The description names both the field and the method, so a failure message shows everything
    // that needed this view.
    view = Utils.findRequiredView(source, R.id.bind_phone_tv_country_code, "field 'bindPhoneTvCountryCode' and method 'onViewClicked'");
    target.bindPhoneTvCountryCode = Utils.castView(view, R.id.bind_phone_tv_country_code, "field 'bindPhoneTvCountryCode'", AppCompatTextView.class);
    countryCodeView = view;
    // The debouncing listener filters rapid repeated taps, so one burst of clicks does not reach
    // onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_phone_edt_phone, "field 'bindPhoneEdtPhone' and method 'afterTextChangePhone'");
    target.bindPhoneEdtPhone = Utils.castView(view, R.id.bind_phone_edt_phone, "field 'bindPhoneEdtPhone'", AppCompatEditText.class);
    phoneView = view;
    // Only onTextChanged forwards, casting the text to Editable, so the activity sees the content
    // after every change; the other two callbacks do nothing.
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.afterTextChangePhone(Utils.castParam(s, "onTextChanged", 0, "afterTextChangePhone", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.bind_phone_edt_sms_code, "field 'bindPhoneEdtSmsCode' and method 'afterTextChangeCode'");
    target.bindPhoneEdtSmsCode = Utils.castView(view, R.id.bind_phone_edt_sms_code, "field 'bindPhoneEdtSmsCode'", AppCompatEditText.class);
    smsCodeView = view;
    smsCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.afterTextChangeCode(Utils.castParam(s, "onTextChanged", 0, "afterTextChangeCode", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(smsCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.bind_phone_tv_send_sms, "field 'bindPhoneTvSendSms' and method 'onViewClicked'");
    target.bindPhoneTvSendSms = Utils.castView(view, R.id.bind_phone_tv_send_sms, "field 'bindPhoneTvSendSms'", AppCompatTextView.class);
    sendSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_phone_tv_action, "field 'bindPhoneTvAction' and method 'onViewClicked'");
    target.bindPhoneTvAction = Utils.castView(view, R.id.bind_phone_tv_action, "field 'bindPhoneTvAction'", AppCompatTextView.class);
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
    BindPhoneActivity target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this any use of these fields in the activity throws a NullPointerException, which is
    // why the activity cancels its timer before unbinding.
    target.bindPhoneTvTitle = null;
    target.bindPhoneTvCountryCode = null;
    target.bindPhoneEdtPhone = null;
    target.bindPhoneEdtSmsCode = null;
    target.bindPhoneTvSendSms = null;
    target.bindPhoneTvAction = null;

    // Removing each listener drops the views' references to this binding and, through it, to the
    // activity.
    countryCodeView.setOnClickListener(null);
    countryCodeView = null;
    ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneView = null;
    ((TextView) smsCodeView).removeTextChangedListener(smsCodeTextWatcher);
    smsCodeTextWatcher = null;
    smsCodeView = null;
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    actionView.setOnClickListener(null);
    actionView = null;
  }
}
