/*
 * Lets the user set a password after SMS verification, in either a sign-up or a password-reset
 * mode chosen by the "reset_pwd" extra. The two static factories build the launching intent, and
 * initViewModel reads those extras back. bindViews sets the titles and the 6–16 character rule on
 * the action button. The action click sends the password through LoginViewModel, and the returned
 * LiveData delivers the result to handleLoginResult. On success the screen opens gender selection,
 * the login screen or the main screen, then finishes itself.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.login.LoginManager;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.data.model.CheckLogin;
import com.mt.hook.data.model.Country;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.ui.MainActivity;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.login.pro.RegisterSelectGenderActivity;
import com.mt.hook.ui.widget.TopBarView;
import com.mt.hook.vm.LoginViewModel;
import com.mt.hookh.R;

import java.util.HashMap;

public class SetPwdActivity extends BaseActivity {

    @BindView(R.id.set_pwd_edt_pwd)
    AppCompatEditText mPwdEdt;
    @BindView(R.id.set_pwd_tv_action)
    AppCompatTextView mActionTv;
    @BindView(R.id.set_pwd_cb_show_pwd)
    AppCompatCheckBox mShowPwdCb;
    @BindView(R.id.top_bar)
    TopBarView mTopBarView;

    private Country country;
    private String phone;
    private String smsCode;

    private LoginViewModel viewModel;
    private boolean isResetPwd;
    /**
     * Only newIntentWithLogin sets this. It is null when the screen is launched through
     * newIntentForReset, and it is passed on as is to the next screens.
     */
    private CheckLogin loginData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pwd;
    }

    /**
     * Sign-up entry: reset_pwd is forced to false and the login data travels under "DATA".
     */
    public static Intent newIntentWithLogin(Context context, String phone, Country country, String smsCode, CheckLogin loginData) {
        Intent intent = new Intent(context, SetPwdActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("country", country);
        intent.putExtra("sms_code", smsCode);
        intent.putExtra("reset_pwd", false);
        intent.putExtra("DATA", loginData);
        return intent;
    }

    /**
     * Carries no "DATA" extra, so loginData stays null. isReset picks the mode, and SignUpActivity
     * launches this with false.
     */
    public static Intent newIntentForReset(Context context, String phone, Country country, String smsCode, boolean isReset) {
        Intent intent = new Intent(context, SetPwdActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("country", country);
        intent.putExtra("sms_code", smsCode);
        intent.putExtra("reset_pwd", isReset);
        return intent;
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        country = intent.getParcelableExtra("country");
        smsCode = intent.getStringExtra("sms_code");
        // Defaults to sign-up mode when the extra is absent.
        isResetPwd = intent.getBooleanExtra("reset_pwd", false);
        loginData = intent.getParcelableExtra("DATA");

        viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this);
        mPwdEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int len = s.length();
                // Uses the raw length, before the trim in submitPassword. 5 characters keep the
                // button disabled, 6 through 16 enable it, and 17 disable it again.
                mActionTv.setEnabled(len >= 6 && len <= 16);
            }
        });
        if (isResetPwd) {
            mTopBarView.setTxt(getResources().getString(R.string.reset_pwd));
            mPwdEdt.setHint(R.string.reset_pwd);
        } else {
            mTopBarView.setTxt(getResources().getString(R.string.set_pwd));
            mPwdEdt.setHint(R.string.create_pwd);
        }
        mActionTv.setText(isResetPwd ? R.string.done : R.string.sign_up);
    }

    @Override
    protected void loadData() {

    }

    @OnClick
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.set_pwd_cb_show_pwd:
                // Checked shows the password as plain text, and unchecked masks it again.
                // setSelection then puts the cursor back at the end of the text.
                if (mShowPwdCb.isChecked()) {
                    mPwdEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mPwdEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                mPwdEdt.setSelection(mPwdEdt.getText().length());
                break;
            case R.id.set_pwd_tv_action:
                submitPassword();
                break;
        }
    }

    /**
     * Both result handlers forward the field isResetPwd, so the branch taken in handleLoginResult
     * depends only on the launch mode.
     */
    private void onResetPwdResult(ApiResponse response) {
        handleLoginResult(response, isResetPwd);
    }

    private void onSetPwdResult(ApiResponse response) {
        handleLoginResult(response, isResetPwd);
    }

    private void submitPassword() {
        String pwd = mPwdEdt.getText().toString().trim();
        // Each mode calls a different view-model method and observes the LiveData it returns. The
        // loading indicator is shown first, and the result arrives in handleLoginResult.
        if (isResetPwd) {
            showLoading();
            viewModel.setPassword(country.getCode(), phone, smsCode, pwd).observe(this, this::onResetPwdResult);
        } else {
            showLoading();
            viewModel.resetPassword(country.getCode(), phone, smsCode, pwd).observe(this, this::onSetPwdResult);
        }
    }

    private void handleLoginResult(ApiResponse result, boolean isResetPwd) {
        if (result.isOk()) {
            // A gender of "none" on the current user takes priority over both modes and sends the
            // user to gender selection with loginData.
            if ("none".equals(UserManager.getInstance().getUser().getGender())) {
                RegisterSelectGenderActivity.startWithLogin(SetPwdActivity.this, loginData);
            } else {
                // Reset mode signs out of the Facebook SDK session and clears the local user
                // before returning to the login screen.
                if (isResetPwd) {
                    LoginManager.getInstance().logOut();
                    UserManager.getInstance().reset();
                    //跳回到登录界面
                    LoginActivity.start(SetPwdActivity.this, true);
                } else {
                    HashMap<String, Object> valueMap = new HashMap<>();
                    // Logs the registration event with an empty parameter map, then opens the main
                    // screen with loginData.
                    AnalyticsManager.getInstance().logEvent("af_complete_registration", valueMap, null);
                    MainActivity.startWithFlags(SetPwdActivity.this, loginData, true);
                }
            }
            // Every successful branch finishes this screen. On failure the screen stays open and
            // shows the server's English message.
            finish();
        } else {
            showMessage(result.getMessageEn(), false);
        }
    }
}
