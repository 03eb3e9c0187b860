/*
 * Completes phone sign-up by SMS. It shows the number and country passed in the intent, requests a
 * code with a 60-second resend countdown, and submits the entered code through LoginViewModel.
 * Sending a code returns its own LiveData, which handleSendSmsResult handles. Submitting goes
 * through loginWithSms, whose outcome arrives on the login-result LiveData observed since
 * initViewModel. handleSignUpResult branches on the result status to open the password screen or
 * the under-review screen, or to show a message.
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

import com.mt.hook.analytics.AnalyticsEvent;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.network.response.ChatSession;
import com.mt.hook.network.response.LoginResult2;
import com.mt.hook.data.model.Country;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.repository.UserRepo;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.login.pro.UnderReviewActivity;
import com.mt.hook.vm.LoginViewModel;
import com.mt.hookh.R;

public class SignUpActivity extends BaseActivity {

    @BindView(R.id.sign_up_iv_country)
    AppCompatImageView mCountryIv;
    @BindView(R.id.sign_up_tv_country)
    AppCompatTextView mCountryTv;
    @BindView(R.id.sign_up_tv_country_code)
    AppCompatTextView mCountryCodeTv;
    @BindView(R.id.sign_up_tv_phone)
    AppCompatTextView mPhoneTv;
    @BindView(R.id.sign_up_edt_sms_code)
    AppCompatEditText mSMSCodeEdt;
    @BindView(R.id.sign_up_tv_send_sms)
    AppCompatTextView mSendSMSTv;
    @BindView(R.id.sign_up_tv_action)
    AppCompatTextView mActionTv;


    private Country country;
    private String phone;

    /**
     * Created in initViewModel, started only after a successful send, and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;
    private LoginViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_up;
    }

    public static Intent newIntent(Context context, Country country, String phone) {
        Intent intent = new Intent(context, SignUpActivity.class);
        intent.putExtra("country", country);
        intent.putExtra("phone", phone);
        return intent;
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        country = intent.getParcelableExtra("country");
        phone = intent.getStringExtra("phone");

        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String text = getResources().getString(R.string.sms_countdown);
                // Shows whole seconds left, rounded down: the first tick comes right after start
                // with just under 60000 ms left and shows 59. The button stays disabled on each
                // tick until onFinish re-enables it.
                mSendSMSTv.setText(String.format(text, millisUntilFinished / 1000));
                mSendSMSTv.setEnabled(false);
            }

            @Override
            public void onFinish() {
                mSendSMSTv.setText(R.string.resend);
                mSendSMSTv.setEnabled(true);
            }
        };

        viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        // Observed here, before any submit, because loginWithSms returns nothing; its outcome
        // reaches handleSignUpResult only through this LiveData.
        viewModel.getLoginResult().observe(this, this::handleSignUpResult);
    }

    @Override
    protected void bindViews() {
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
                // Any non-empty code enables the action; the length is not otherwise checked here.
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result delivered to this activity is passed on to the view model, which was given
        // the activity in loginWithSms.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.sign_up_tv_send_sms:
                requestSmsCode();
                // The events are logged on each click, whether or not the request later succeeds.
                AnalyticsManager.getInstance().logEvent(AnalyticsEvent.PHONE_LOGIN_SEND);
                break;
            case R.id.sign_up_tv_action:
                submitSmsCode();
                AnalyticsManager.getInstance().logEvent(AnalyticsEvent.PHONE_LOGIN_SIGN_UP);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops pending ticks so they don't update the views of a destroyed activity.
        countDownTimer.cancel();
    }

    private void requestSmsCode() {
        showLoading();
        viewModel.requestSmsCode(this.country.getCode(), this.phone).observe(this, this::handleSendSmsResult);
    }

    private void submitSmsCode() {
        showLoading();
        String code = mSMSCodeEdt.getText().toString().trim();
        viewModel.loginWithSms(this, this.country.getCode(), this.phone, code);
    }

    private void handleSendSmsResult(ApiResponse result) {
        if (result.isOk()) {
            // A successful send resets the signed-in user, deletes all stored user records and
            // clears the chat session before the countdown starts. A failed send leaves the button
            // enabled for another try.
            UserManager.getInstance().reset();
            new UserRepo().deleteAll();
            new ChatSession().clear();

            showMessage(R.string.sms_succeed, true);

            countDownTimer.start();
        } else {
            showMessage(result.getMessageEn(), false);
        }
    }

    private void handleSignUpResult(LoginResult2 result) {
        // Statuses 1 through 7 are handled. Any other value does nothing here and leaves the
        // loading indicator as it was.
        switch (result.getStatus()) {
            case 4:
                hideLoading();
                String code = mSMSCodeEdt.getText().toString().trim();
                // Opens the password screen with the reset flag false and no login data, then
                // finishes this screen, unlike status 1, which keeps it on the back stack.
                startActivity(SetPwdActivity.newIntentForReset(this, this.phone, this.country, code, false));
                finish();
                break;
            case 1:
                hideLoading();
                String code1 = mSMSCodeEdt.getText().toString().trim();
                // Passes the result's CheckLogin so SetPwdActivity can hand it on after the
                // password is set.
                startActivity(SetPwdActivity.newIntentWithLogin(this, this.phone, this.country, code1, result.getCheckLogin()));
                break;
            case 3:
                // Statuses 3, 2, 7 and 6 only show a message. Status 2 shows the server's text,
                // and the others show fixed strings.
                showMessage(R.string.cancel, false);
                break;
            case 2:
                showMessage(result.getMessage(), false);
                break;
            case 7:
                showMessage(R.string.auth_failed, false);
                break;
            case 6:
                showMessage(R.string.auth_cancel, false);
                break;
            case 5:
                hideLoading();
                // Opens the under-review screen with the result message and keeps this screen
                // open.
                UnderReviewActivity.startWithState(SignUpActivity.this, result.getMessage());
                break;
        }
    }
}
