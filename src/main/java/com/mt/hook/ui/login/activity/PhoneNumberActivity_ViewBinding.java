/*
 * Looks up the phone number screen's views in a source view, stores them in the activity's fields,
 * and routes clicks on the action text and the country row to the activity's onClick through
 * debouncing listeners. unbind reverses this: it nulls the fields, detaches both listeners and
 * clears the target, so it can run only once per binding.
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

/**
 * Binds the phone number screen's views and sends clicks on the action text and the country row to
 * onClick.
 */
public class PhoneNumberActivity_ViewBinding implements Unbinder {
  private PhoneNumberActivity target;

  /**
   * Held only so unbind can detach the click listener; the mActionTv field is cleared separately.
   */
  private View actionView;

  private View countryView;

  @UiThread
  public PhoneNumberActivity_ViewBinding(final PhoneNumberActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is missing from source or the view has another type, and the
    // message names the field.
    target.mCountryIv = Utils.findRequiredViewAsType(source, R.id.phone_number_iv_country, "field 'mCountryIv'", AppCompatImageView.class);
    target.mCountryTv = Utils.findRequiredViewAsType(source, R.id.phone_number_tv_country, "field 'mCountryTv'", AppCompatTextView.class);
    target.mCountryCodeTv = Utils.findRequiredViewAsType(source, R.id.phone_number_tv_country_code, "field 'mCountryCodeTv'", AppCompatTextView.class);
    target.mPhoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_number_edt_phone, "field 'mPhoneEdt'", AppCompatEditText.class);
    // One lookup serves both the mActionTv field and the click listener, so the description names
    // both.
    view = Utils.findRequiredView(source, R.id.phone_number_tv_action, "field 'mActionTv' and method 'onClick'");
    target.mActionTv = Utils.castView(view, R.id.phone_number_tv_action, "field 'mActionTv'", AppCompatTextView.class);
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The country row has no field; it is bound only as a click target and kept in countryView.
    view = Utils.findRequiredView(source, R.id.phone_number_ll_country, "method 'onClick'");
    countryView = view;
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
    PhoneNumberActivity target = this.target;
    // Clearing target first makes a second call fail here instead of touching views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountryIv = null;
    target.mCountryTv = null;
    target.mCountryCodeTv = null;
    target.mPhoneEdt = null;
    target.mActionTv = null;

    actionView.setOnClickListener(null);
    actionView = null;
    countryView.setOnClickListener(null);
    countryView = null;
  }
}
