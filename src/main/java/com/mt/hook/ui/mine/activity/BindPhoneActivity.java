/*
 * Collects a country code, phone number and SMS code, asks LoginViewModel to send and then verify
 * the code, and on success opens BindPhoneSetPwdActivity with those values. The starting country
 * comes from an IP lookup through MiscViewModel that feeds SelectCountryViewModel. Picks returned
 * from SelectCountryActivity go into that same view model, so both routes end in
 * onCountrySelected. Text watchers enable the send button once a phone is typed, and the action
 * button once both fields hold text. A 60-second countdown blocks resending after each successful
 * send, and a BindPhoneSuccessEvent from the password screen closes this screen.
 */
package com.mt.hook.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.mt.hook.HookApplication;
import com.mt.hook.data.model.Country;
import com.mt.hook.data.model.IpToCountry;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.event.account.BindPhoneSuccessEvent;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.login.activity.SelectCountryActivity;
import com.mt.hook.vm.LoginViewModel;
import com.mt.hook.vm.MiscViewModel;
import com.mt.hook.vm.SelectCountryViewModel;
import com.mt.hookh.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// Binds a phone number after verifying an SMS code
public class BindPhoneActivity extends BaseActivity {

    /**
     * Request code that onActivityResult matches to tell a country pick apart from any other
     * result.
     */
    private static final int REQ_COUNTRY = 101;

    @BindView(R.id.bind_phone_tv_title)
    AppCompatTextView bindPhoneTvTitle;
    @BindView(R.id.bind_phone_tv_country_code)
    AppCompatTextView bindPhoneTvCountryCode;
    @BindView(R.id.bind_phone_edt_phone)
    AppCompatEditText bindPhoneEdtPhone;
    @BindView(R.id.bind_phone_edt_sms_code)
    AppCompatEditText bindPhoneEdtSmsCode;
    @BindView(R.id.bind_phone_tv_send_sms)
    AppCompatTextView bindPhoneTvSendSms;
    @BindView(R.id.bind_phone_tv_action)
    AppCompatTextView bindPhoneTvAction;

    /**
     * Read from the "is_bind" extra; submitBind requests verification only when it is true.
     */
    private boolean isBind;
    /**
     * Its code prefixes every SMS request and verification. It is set by onCountrySelected, or by
     * the default country when the IP lookup fails. requestSmsCode and submitBind dereference it,
     * so one of those must have run first.
     */
    private Country country;
    private SelectCountryViewModel selectCountryViewModel;
    private MiscViewModel miscViewModel;
    private LoginViewModel loginViewModel;
    
    private CountDownTimer countDownTimer;
    private Unbinder unbinder;

    /**
     * The "is_bind" and "pwd" keys must match the ones initViewModel reads back.
     */
    public static Intent newIntent(Context context, String accessToken, boolean isBind) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("is_bind", isBind);
        intent.putExtra("pwd", accessToken);
        return intent;
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so bindPhoneSuccess can fire at any point
        // in the screen's life.
        EventBus.getDefault().register(this);
        isBind = getIntent().getBooleanExtra("is_bind", false);
        getIntent().getStringExtra("pwd");
        
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        miscViewModel = ViewModelProviders.of(this).get(MiscViewModel.class);
        selectCountryViewModel = ViewModelProviders.of(this).get(SelectCountryViewModel.class);
        // Every country change, whether derived from the IP lookup or returned from the picker,
        // arrives through this observer, which is tied to this activity's lifecycle.
        selectCountryViewModel.getSelectedCountry().observe(this, this::onCountrySelected);
        
        // Runs 60 000 ms with a tick every 1 000 ms; the label shows whole seconds left, so 42 500
        // ms remaining displays as 42.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String smsCountDown = getResources().getString(R.string.sms_countdown);
                String resendSms = String.format(smsCountDown, millisUntilFinished / 1000);
                bindPhoneTvSendSms.setText(resendSms);
                // Disabling on every tick overrides afterTextChangePhone, which re-enables the
                // button whenever the phone text changes during the countdown.
                bindPhoneTvSendSms.setEnabled(false);
            }

            @Override
            public void onFinish() {
                // Once the countdown ends the button is re-enabled whatever the phone field holds.
                bindPhoneTvSendSms.setText(R.string.resend);
                bindPhoneTvSendSms.setEnabled(true);
            }
        };
    }

    @Override
    protected void bindViews() {
        // Must run before any annotated field is touched; the returned Unbinder is kept so
        // onDestroy can release the bindings.
        unbinder = ButterKnife.bind(this);
        bindPhoneTvTitle.setTypeface(HookApplication.dinTypeface);
        bindPhoneTvTitle.setText(getString(R.string.bind_phone_number));
    }

    @Override
    protected void loadData() {
        showLoading();
        // The loading indicator shown above is hidden by onIpCountryLoaded on success or by
        // onCountrySelected.
        miscViewModel.getIpCountry().observe(this, this::onIpCountryLoaded);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // A cancelled pick or a null result leaves the current country unchanged.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQ_COUNTRY) {
                Country countryYouSelected = data.getParcelableExtra("country");
                // Routed through the view model rather than assigned directly, so it reaches
                // onCountrySelected like the IP-derived country.
                selectCountryViewModel.setSelectedCountry(countryYouSelected);
            }
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Cancelled before unbind so no later tick writes to a view field that unbind has set to
        // null.
        countDownTimer.cancel();
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * On a non-empty phone, enables sending and enables the action only if the SMS field also has
     * text; on an empty phone only sending is disabled.
     */
    @OnTextChanged(R.id.bind_phone_edt_phone)
    public void afterTextChangePhone(Editable s) {
        if (TextUtils.isEmpty(s.toString())) {
            bindPhoneTvSendSms.setEnabled(false);
            
        } else {
            bindPhoneTvSendSms.setEnabled(true);
            
            if (!TextUtils.isEmpty(bindPhoneEdtSmsCode.getText())) {
                bindPhoneTvAction.setEnabled(true);
                
            } else {
                bindPhoneTvAction.setEnabled(false);
            }
        }
    }

    /**
     * The action needs both fields non-empty; for example, phone "123" with an empty code leaves
     * it disabled.
     */
    @OnTextChanged(R.id.bind_phone_edt_sms_code)
    public void afterTextChangeCode(Editable s) {
        if (TextUtils.isEmpty(bindPhoneEdtPhone.getText())
                || TextUtils.isEmpty(s.toString())) {
            bindPhoneTvAction.setEnabled(false);
            
        } else {
            bindPhoneTvAction.setEnabled(true);
        }
    }

    @OnClick({R.id.bind_phone_tv_country_code, R.id.bind_phone_tv_send_sms, R.id.bind_phone_tv_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bind_phone_tv_country_code:
                // select new country
                Intent intent = new Intent(this, SelectCountryActivity.class);
                startActivityForResult(intent, REQ_COUNTRY);
                break;
            case R.id.bind_phone_tv_send_sms:
                requestSmsCode();
                break;
            case R.id.bind_phone_tv_action:
                submitBind();
                break;
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, where finish is called;
     * BindPhoneSetPwdActivity posts it after the password is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindPhoneSuccess(BindPhoneSuccessEvent event) {
        finish();
    }

    private void requestSmsCode() {
        showLoading();
        String phone = bindPhoneEdtPhone.getText().toString().trim();
        // Sends the selected country's code with the trimmed phone; the outcome is handled by
        // onSmsSendResult.
        loginViewModel.requestSmsCode(country.getCode(), phone).observe(this, this::onSmsSendResult);
    }
    
    private void submitBind() {
        showLoading();
        if (isBind) {
            String phone = bindPhoneEdtPhone.getText().toString().trim();
            // The lambda captures this trimmed phone, so onBindPhoneResult stores exactly the
            // number that was verified.
            loginViewModel.verifySmsCode(country.getCode(), phone,
                    bindPhoneEdtSmsCode.getText().toString().trim())
                    .observe(this, data -> onBindPhoneResult(phone, data));
        }
    }
    
    /**
     * On success, hides loading and passes the looked-up country value to loadCountryByCode. On
     * failure, shows the English message and falls back to the default country, setting the field
     * and label directly rather than through the observer.
     */
    private void onIpCountryLoaded(ApiResponse result) {
        if (result.isOk()) {
            hideLoading();
            // The cast assumes the IP lookup's payload is an IpToCountry.
            IpToCountry ipCountry = (IpToCountry) result.getData();
            if (ipCountry != null) {
                String countryCode = ipCountry.getCountry();
                selectCountryViewModel.loadCountryByCode(countryCode);
            }
            
        } else {
            showMessage(result.getMessageEn(), false);
            country = selectCountryViewModel.getDefaultCountry();
            bindPhoneTvCountryCode.setText(country.getCode());
        }
    }
    
    private void onSmsSendResult(ApiResponse result) {
        if (result.isOk()) {
            showMessage(R.string.sms_succeed, true);
            // Starting the timer is what disables the send button; after a failure the button
            // stays enabled so the user can retry.
            countDownTimer.start();
            
        } else {
            showMessage(result.getMessageEn(), false);
        }
    }
    
    private void onCountrySelected(Country country) {
        hideLoading();
        // The parameter shadows the field, hence the explicit this.
        this.country = country;
        bindPhoneTvCountryCode.setText(country.getCode());
    }

    private void onBindPhoneResult(String phone, ApiResponse response) {
        if (response.isOk()) {
            hideLoading();
            // Passes the country, phone and SMS code read again from the fields. It then records
            // the phone and bound state in UserManager and closes this screen.
            Intent intent = BindPhoneSetPwdActivity.newIntent(this, country,
                    bindPhoneEdtPhone.getText().toString().trim(),
                    bindPhoneEdtSmsCode.getText().toString().trim());
            startActivity(intent);
            UserManager.getInstance().updatePhoneNumber(phone);
            UserManager.getInstance().updatePhoneBindState(true);
            finish();
            
        } else {
            showMessage(response.getMessageEn(), false);
        }
    }
}
