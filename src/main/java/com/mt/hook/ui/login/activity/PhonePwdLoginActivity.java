/*
 * Signs in a known phone number with a password. The country and number arrive as intent extras in
 * initViewModel, and loadData then shows them and the login request sends them, so those extras
 * must be present. A tap on the login text shows a loading state and calls
 * LoginViewModel.loginByPassword. The answer comes back through the observed login result, whose
 * type picks the next screen. The other taps switch password visibility or open the reset or SMS
 * screens with the same country and number.
 */
package com.mt.hook.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;

import com.mt.hook.data.model.Country;
import com.mt.hook.network.response.LoginResult2;
import com.mt.hook.ui.MainActivity;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.login.pro.RegisterSelectGenderActivity;
import com.mt.hook.ui.login.pro.UnderReviewActivity;
import com.mt.hook.utils.ClickUtils;
import com.mt.hook.vm.LoginViewModel;
import com.mt.hookh.R;

/**
 * Phone sign-in for a registered number: the password, or on to an SMS code or a password reset.
 */
public class PhonePwdLoginActivity extends BaseActivity {

    private AppCompatEditText mPwdEdt;
    private AppCompatCheckBox mShowPwdCb;
    private AppCompatTextView mLoginTv;

    private Country country;
    private String phone;
    private LoginViewModel viewModel;

    /**
     * Both extras are required: loadData dereferences country with no null check.
     */
    public static Intent newIntent(Context context, Country country, String phone) {
        Intent intent = new Intent(context, PhonePwdLoginActivity.class);
        intent.putExtra("country", country);
        intent.putExtra("phone", phone);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_pwd_login;
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        country = getIntent().getParcelableExtra("country");
        phone = getIntent().getStringExtra("phone");

        viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        // Observed with this activity as owner, so results stop arriving once it is destroyed.
        viewModel.getLoginResult().observe(this, this::handleLoginEvent);
    }

    @Override
    protected void bindViews() {
        mPwdEdt = findViewById(R.id.phone_pwd_login_edt_pwd);
        mShowPwdCb = findViewById(R.id.phone_pwd_login_cb_show_pwd);
        mLoginTv = findViewById(R.id.phone_pwd_login_tv_login);
        mPwdEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same 6 to 16 characters that SetPwdActivity lets a password have.
                mLoginTv.setEnabled(s.length() >= 6 && s.length() <= 16);
            }
        });
        mShowPwdCb.setOnClickListener(this::onClick);
        mLoginTv.setOnClickListener(this::onClick);
        findViewById(R.id.phone_pwd_login_tv_forget).setOnClickListener(this::onClick);
        findViewById(R.id.phone_pwd_login_tv_sms_login).setOnClickListener(this::onClick);
    }

    @Override
    protected void loadData() {
        ((AppCompatImageView) findViewById(R.id.phone_pwd_login_iv_country)).setImageResource(country.getFlag());
        ((AppCompatTextView) findViewById(R.id.phone_pwd_login_tv_country)).setText(country.getFullName());
        ((AppCompatTextView) findViewById(R.id.phone_pwd_login_tv_country_code)).setText(country.getCode());
        ((AppCompatTextView) findViewById(R.id.phone_pwd_login_tv_phone)).setText(phone);
    }

    /**
     * All four click targets share this handler; taps that ClickUtils.isFastClick flags for the
     * view are dropped before the switch.
     */
    private void onClick(View view) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.phone_pwd_login_cb_show_pwd:
                // When checked, the text is shown with HideReturnsTransformationMethod; when
                // unchecked, it is masked again.
                mPwdEdt.setTransformationMethod(mShowPwdCb.isChecked()
                        ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                // Changing the transformation can move the cursor, so it is put back at the end;
                // with 8 characters typed the selection goes to index 8.
                mPwdEdt.setSelection(mPwdEdt.getText().length());
                break;
            case R.id.phone_pwd_login_tv_login:
                showLoading();
                // Leading and trailing spaces are cut from the password, and the country code, not
                // the full name, is sent with the number.
                viewModel.loginByPassword(this, country.getCode(), phone,
                        mPwdEdt.getText().toString().trim());
                break;
            case R.id.phone_pwd_login_tv_forget:
                startActivity(ForgetPwdActivity.newIntent(this, country, phone));
                break;
            case R.id.phone_pwd_login_tv_sms_login:
                startActivity(SignUpActivity.newIntent(this, country, phone));
                break;
        }
    }

    /**
     * Types not listed here are ignored.
     */
    private void handleLoginEvent(LoginResult2 loginResult) {
        switch (loginResult.getType()) {
            // Type 1 opens the main screen with the check-login data and closes this one, so back
            // does not return here.
            case 1:
                hideLoading();
                MainActivity.startWithFlags(this, loginResult.getCheckLogin(), true);
                finish();
                break;
            // Type 2 only shows the message text.
            case 2:
                showMessageText(loginResult.getMessage(), false);
                break;
            // Type 4 sends the account to gender selection and closes this screen.
            case 4:
                hideLoading();
                RegisterSelectGenderActivity.startWithLogin(this, loginResult.getCheckLogin());
                finish();
                break;
            // Type 5 opens the review screen with the message but keeps this activity open.
            case 5:
                hideLoading();
                UnderReviewActivity.startWithState(this, loginResult.getMessage());
                break;
        }
    }
}
