/*
 * Lets a user who forgot a password prove they own a phone number with an SMS code, then moves on
 * to setting a new password. The country and phone arrive as intent extras built by newIntent and
 * are only displayed here. Tapping send asks LoginViewModel for a code and starts a 60-second
 * resend countdown on success; tapping the action button submits the typed code through
 * loginWithSms. The view model's login-result LiveData drives the outcome in handleLoginEvent,
 * which opens SetPwdActivity and closes this screen, opens the review screen, or shows a message.
 */
package com.mt.hook.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.mt.hook.data.model.Country;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.login.pro.UnderReviewActivity;
import com.mt.hook.vm.LoginViewModel;
import com.mt.hookh.R;

public class ForgetPwdActivity extends BaseActivity {

    @BindView(R.id.forget_pwd_iv_country) AppCompatImageView mCountryIv;
    @BindView(R.id.forget_pwd_tv_country) AppCompatTextView mCountryTv;
    @BindView(R.id.forget_pwd_tv_country_code) AppCompatTextView mCountryCodeTv;
    @BindView(R.id.forget_pwd_tv_phone) AppCompatTextView mPhoneTv;
    @BindView(R.id.forget_pwd_edt_sms_code) AppCompatEditText mSMSCodeEdt;
    @BindView(R.id.forget_pwd_tv_send_sms)  AppCompatTextView mSendSMSTv;
    @BindView(R.id.forget_pwd_tv_action) AppCompatTextView mActionTv;

    private LoginViewModel loginViewModel;
    private Country country;
    private String phone;
    private CountDownTimer countDownTimer;

    /**
     * Builds the launch intent. The extra keys must match those read back in initViewModel, and
     * loadData dereferences the country without a check, so callers must pass a non-null one.
     */
    public static Intent newIntent(Context context, Country country, String phone) {
        Intent intent = new Intent(context, ForgetPwdActivity.class);
        intent.putExtra("country", country);
        intent.putExtra("phone", phone);
        return intent;
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        country = intent.getParcelableExtra("country");
        phone = intent.getStringExtra("phone");
        // Counts down 60 s in 1 s ticks. Each tick writes the remaining whole seconds into the
        // sms_countdown format; because of integer division, 42,300 ms left shows 42. Each tick
        // also keeps the send button disabled, so no second request can be made until onFinish
        // re-enables it as a resend button.
        countDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                String countDownStr = getResources().getString(R.string.sms_countdown);
                mSendSMSTv.setText(String.format(countDownStr, millisUntilFinished / 1000));
                mSendSMSTv.setEnabled(false);
            }

            @Override
            public void onFinish() {
                mSendSMSTv.setText(R.string.resend);
                mSendSMSTv.setEnabled(true);
            }
        };

        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        // Observed with this activity as lifecycle owner, so results stop arriving once it is
        // destroyed; every login outcome for this screen comes through handleLoginEvent.
        loginViewModel.getLoginResult().observe(this, this::handleLoginEvent);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void bindViews() {
        // Fills the @BindView fields; they are null until this runs, so nothing may touch the
        // views earlier.
        ButterKnife.bind(this);
        mSMSCodeEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The action button is enabled only while the code field holds at least one
                // character, so verifyCode is not reachable with an empty field. A code of only
                // spaces still passes here and is trimmed to empty in verifyCode.
                mActionTv.setEnabled(mSMSCodeEdt.length() > 0);
            }
        });
    }

    @Override
    protected void loadData() {
        mPhoneTv.setText(phone);
        mCountryIv.setImageResource(country.getFlag());
        mCountryTv.setText(country.getFullName());
        mCountryCodeTv.setText(country.getCode());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to the view model, which received this activity in
        // loginWithSms.
        loginViewModel.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.forget_pwd_tv_send_sms, R.id.forget_pwd_tv_action}) void onClick(View view) {
        switch (view.getId()) {
            case R.id.forget_pwd_tv_send_sms:
                requestSmsCode();
                break;
            case R.id.forget_pwd_tv_action:
                verifyCode();
                break;
        }
    }

    /**
     * Shows the loading indicator and hands the trimmed code to the view model. The answer does
     * not come back here but through the login-result LiveData observed in initViewModel.
     */
    private void verifyCode() {
        showLoading();
        String smsCode = mSMSCodeEdt.getText().toString().trim();
        loginViewModel.loginWithSms(this, country.getCode(), phone, smsCode);
    }

    private void handleLoginEvent(LoginResult2 loginResult) {
        switch (loginResult.getType()) {
            case 1:
            // Types 1 and 4 both continue to SetPwdActivity with the trimmed SMS code as the reset
            // token. They then finish, so back does not return to this screen.
            case 4: {
                hideLoading();
                String token = mSMSCodeEdt.getText().toString().trim();
                Intent intent = SetPwdActivity.newIntentForReset(this, phone, country, token, true);
                startActivity(intent);
                finish();
                break;
            }
            case 2: {
                String message = loginResult.getMessage();
                showMessageText(message, false);
                break;
            }
            case 3:
                showMessage(R.string.cancel, false);
                break;
            case 6:
                showMessage(R.string.auth_cancel, false);
                break;
            // This case hides the loading indicator itself and opens the review screen with the
            // server message, keeping this activity in the stack.
            case 5: {
                hideLoading();
                String message = loginResult.getMessage();
                UnderReviewActivity.startWithState(this, message);
                break;
            }
            case 7:
                showMessage(R.string.auth_failed, false);
                break;
        }
    }

    private void requestSmsCode() {
        showLoading();
        // Each tap observes a fresh LiveData returned by requestSmsCode. handleSmsResult starts
        // the countdown only when the response reports success; otherwise the English server
        // message is shown and the button stays enabled.
        loginViewModel.requestSmsCode(country.getCode(), phone).observe(this, this::handleSmsResult);
    }

    private void handleSmsResult(ApiResponse response) {
        if (response.isOk()) {
            showMessage(R.string.sms_succeed, true);
            countDownTimer.start();
        } else {
            showMessageText(response.getMessageEn(), false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to the send button after the activity is
        // gone.
        countDownTimer.cancel();
    }
}
