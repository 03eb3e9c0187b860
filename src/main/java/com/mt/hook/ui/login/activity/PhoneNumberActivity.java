/*
 * Collects a country and phone number and decides whether the number needs a password login or a
 * sign-up. On load, it asks MiscViewModel for the country of the device's IP and passes the code
 * to SelectCountryViewModel. That view model's selected-country LiveData sets the country field
 * and views for both the IP lookup and SelectCountryActivity; only a failed lookup sets the
 * default country directly. Submitting checks the number with LoginViewModel.checkRegister, then
 * opens PhonePwdLoginActivity for a registered number or SignUpActivity otherwise.
 */
package com.mt.hook.ui.login.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.network.response.LoginResult2;
import com.mt.hook.network.response.ErrorCode;
import com.mt.hook.data.model.CheckLogin;
import com.mt.hook.data.model.Country;
import com.mt.hook.data.model.IpToCountry;
import com.mt.hook.data.model.RegisterToken;
import com.mt.hook.ui.MainActivity;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.utils.ClickUtils;
import com.mt.hook.utils.ToastUtils;
import com.mt.hook.vm.LoginViewModel;
import com.mt.hook.vm.MiscViewModel;
import com.mt.hook.vm.SelectCountryViewModel;
import com.mt.hookh.R;

public class PhoneNumberActivity extends BaseActivity {

    @BindView(R.id.phone_number_iv_country) AppCompatImageView mCountryIv;
    @BindView(R.id.phone_number_tv_country) AppCompatTextView mCountryTv;
    @BindView(R.id.phone_number_tv_country_code) AppCompatTextView mCountryCodeTv;
    @BindView(R.id.phone_number_edt_phone) AppCompatEditText mPhoneEdt;
    @BindView(R.id.phone_number_tv_action) AppCompatTextView mActionTv;

    private SelectCountryViewModel selectCountryViewModel;
    private LoginViewModel loginViewModel;
    private MiscViewModel miscViewModel;
    private Country country;

    public static void start(Context context) {
        Intent intent = new Intent(context, PhoneNumberActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        miscViewModel = ViewModelProviders.of(this).get(MiscViewModel.class);
        selectCountryViewModel = ViewModelProviders.of(this).get(SelectCountryViewModel.class);
        // Every country from the IP lookup or from the picker reaches onCountrySelected, which
        // also hides the loading indicator shown by loadData.
        selectCountryViewModel.getSelectedCountry().observe(this, this::onCountrySelected);

        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        loginViewModel.getLoginResult().observe(this, this::handleLoginEvent);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void bindViews() {
        ButterKnife.bind(this);
        mPhoneEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit is enabled only while the field has text; spaces count, so the trimmed
                // number sent in submitPhone can still be empty.
                mActionTv.setEnabled(s.length() > 0);
            }
        });
    }

    @Override
    protected void loadData() {
        // The indicator is hidden by handleIpCountry on success or by onCountrySelected once a
        // country arrives.
        showLoading();
        miscViewModel.getIpCountry().observe(this, this::handleIpCountry);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_number;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The view model sees every result, including cancelled ones, before the result-code
        // check. A cancelled picker therefore leaves the current country unchanged.
        loginViewModel.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // 101 is the request code that onClick passes for the country picker. The chosen country
        // goes through the view model rather than being assigned here, so onCountrySelected
        // updates the field and the views.
        if (requestCode == 101) {
            Country country = data.getParcelableExtra("country");
            selectCountryViewModel.setSelectedCountry(country);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.phone_number_tv_action, R.id.phone_number_ll_country}) void onClick(View view) {
        // Rapid repeat taps return before any request or picker is started.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.phone_number_tv_action:
                submitPhone();
                break;
            case R.id.phone_number_ll_country: {
                Intent intent = new Intent(PhoneNumberActivity.this, SelectCountryActivity.class);
                startActivityForResult(intent, 101);
                break;
            }
        }
    }

    private void submitPhone() {
        // The country is still null if the IP lookup succeeded without data or has not answered
        // yet, so submission stops with a toast instead of sending no country code.
        if (country == null) {
            ToastUtils.showToast(this, R.string.please_select_country);
            return;
        }
        showLoading();
        String phone = mPhoneEdt.getText().toString().trim();
        // The answer arrives in handleRegisterCheck; each submit observes a new LiveData.
        loginViewModel.checkRegister(country.getCode(), phone).observe(this, this::handleRegisterCheck);
    }

    private void showCountry() {
        mCountryIv.setImageResource(country.getFlag());
        mCountryTv.setText(country.getFullName());
        mCountryCodeTv.setText(country.getCode());
    }

    private void handleRegisterCheck(ApiResponse response) {
        // Only an S_OK status is treated as a register check. The data is cast to RegisterToken,
        // and its isRegister flag picks the next screen; both screens get the current country and
        // the number read again from the field. This screen stays in the back stack either way.
        if (response.getStatus() == ErrorCode.S_OK) {
            hideLoading();
            Object object = response.getData();
            String phone = mPhoneEdt.getText().toString().trim();
            RegisterToken registerToken = (RegisterToken) object;
            if (registerToken.isRegister()) {
                Intent intent = PhonePwdLoginActivity.newIntent(
                        PhoneNumberActivity.this, country, phone);
                startActivity(intent);
            } else {
                Intent intent = SignUpActivity.newIntent(
                        PhoneNumberActivity.this, country, phone);
                startActivity(intent);
            }
        } else {
            showMessageText(response.getMessageEn(), false);
        }
    }

    private void onCountrySelected(Country country) {
        hideLoading();
        this.country = country;
        showCountry();
    }

    private void handleLoginEvent(LoginResult2 loginResult) {
        // Only types 1, 2, 3, 6 and 7 are handled. Type 1 opens the main screen with its
        // CheckLogin and finishes this one; the rest show a message.
        switch (loginResult.getType()) {
            case 2:
                String message = loginResult.getMessage();
                showMessageText(message, false);
                break;
            case 1:
                hideLoading();
                CheckLogin checkLogin = loginResult.getCheckLogin();
                MainActivity.startWithFlags(this, checkLogin, true);
                finish();
                break;
            case 6:
                showMessage(R.string.auth_cancel, false);
                break;
            case 7:
                showMessage(R.string.auth_failed, false);
                break;
            case 3:
                showMessage(R.string.cancel, false);
                break;
        }
    }

    private void handleIpCountry(ApiResponse response) {
        if (response.isOk()) {
            hideLoading();
            IpToCountry ipToCountry = (IpToCountry) response.getData();
            // A null payload hides the loading indicator but selects no country, so the country
            // stays null until the user picks one.
            if (ipToCountry != null) {
                String code = ipToCountry.getCountry();
                selectCountryViewModel.loadCountryByCode(code);
            }
        } else {
            showMessageText(response.getMessageEn(), false);
            // On failure, the server message is shown and the view model's default country is set
            // directly, bypassing onCountrySelected.
            country = selectCountryViewModel.getDefaultCountry();
            showCountry();
        }
    }
}
