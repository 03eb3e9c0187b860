/*
 * Takes the country, phone and SMS code passed by BindPhoneActivity and lets the user type a
 * password of at least six characters. It sends all four values to LoginViewModel.resetPassword.
 * On success it posts BindPhoneSuccessEvent on the default EventBus, which BindPhoneActivity's
 * subscriber answers by finishing, then finishes itself. A check box switches the password field
 * between masked and plain text.
 */
package com.mt.hook.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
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
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.mt.hook.HookApplication;
import com.mt.hook.data.model.Country;
import com.mt.hook.event.account.BindPhoneSuccessEvent;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.vm.LoginViewModel;
import com.mt.hookh.R;

import org.greenrobot.eventbus.EventBus;

// Sets a password for the verified phone number
public class BindPhoneSetPwdActivity extends BaseActivity {

    @BindView(R.id.bp_bp_set_pwd_tv_title)
    AppCompatTextView bpBpSetPwdTvTitle;
    @BindView(R.id.bp_set_pwd_edt_pwd)
    AppCompatEditText bpSetPwdEdtPwd;
    @BindView(R.id.bp_set_pwd_cb_show_pwd)
    AppCompatCheckBox bpSetPwdCbShowPwd;
    @BindView(R.id.bp_set_pwd_tv_action)
    AppCompatTextView bpSetPwdTvAction;

    private Country country;
    private String phone;
    private String smsCode;
    private LoginViewModel loginViewModel;
    private Unbinder unbinder;
    
    /**
     * These extra keys must match the ones initViewModel reads back.
     */
    public static Intent newIntent(Context context, Country country, String phone, String smsCode) {
        Intent intent = new Intent(context, BindPhoneSetPwdActivity.class);
        intent.putExtra("country", country);
        intent.putExtra("phone", phone);
        intent.putExtra("sms_code", smsCode);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone_set_pwd;
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        // Read once here; requestSetPassword sends these values and calls country.getCode, so the
        // "country" extra must be present.
        country = getIntent().getParcelableExtra("country");
        phone = getIntent().getStringExtra("phone");
        smsCode = getIntent().getStringExtra("sms_code");
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    @Override
    protected void bindViews() {
        unbinder = ButterKnife.bind(this);
        bpBpSetPwdTvTitle.setTypeface(HookApplication.dinTypeface);
    }

    @Override
    protected void loadData() {
        
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * The binding attaches this to the password field. The action is enabled only at six or more
     * characters: "abc12" disables it, "abc123" enables it.
     */
    @OnTextChanged
    public void afterTextChange(Editable s) {
        if (TextUtils.isEmpty(s.toString())
                || s.toString().length() < 6) {
            bpSetPwdTvAction.setEnabled(false);
            
        } else {
            bpSetPwdTvAction.setEnabled(true);
        }
    }

    @OnClick({R.id.bp_set_pwd_cb_show_pwd, R.id.bp_set_pwd_tv_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bp_set_pwd_cb_show_pwd:
                // show password or hide
                if (bpSetPwdCbShowPwd.isChecked()) {
                    bpSetPwdEdtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    
                } else {
                    bpSetPwdEdtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the text after the transformation changes.
                bpSetPwdEdtPwd.setSelection(bpSetPwdEdtPwd.getText().length());
                break;
            case R.id.bp_set_pwd_tv_action:
                onSubmit();
                break;
        }
    }
    
    private void onSubmit() {
        requestSetPassword();
    }

    private void requestSetPassword() {
        showLoading();
        // Sends the trimmed password together with the values passed in; the outcome goes to
        // onSetPasswordResult.
        loginViewModel.resetPassword(country.getCode(), phone, smsCode,
                bpSetPwdEdtPwd.getText().toString().trim())
                .observe(this, this::onSetPasswordResult);
    }

    /**
     * Posting before finish lets the bind screen close too; on failure this screen stays open with
     * the message so the user can retry.
     */
    private void onSetPasswordResult(ApiResponse response) {
        if (response.isOk()) {
            hideLoading();
            EventBus.getDefault().post(new BindPhoneSuccessEvent());
            finish();
            
        } else {
            showMessage(response.getMessageEn(), false);
        }
    }
}
