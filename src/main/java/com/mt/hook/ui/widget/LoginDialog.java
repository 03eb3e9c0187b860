/*
 * A full-screen, bottom-anchored login dialog with an account field, a password field that can be
 * revealed, a close icon and a login button. The login button is enabled only while both fields
 * have text, and this is rechecked on every edit through the TextWatcher callbacks. A login tap is
 * forwarded to the listener from setLoginClickListener, which reads the input through getAccount
 * and getPassword. Back and outside touches can't cancel it, so in this code only the close icon
 * dismisses it.
 */
package com.mt.hook.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mt.hookh.R;

public class LoginDialog extends AppCompatDialogFragment implements TextWatcher {

    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;

    @BindView(R.id.edt_id)
    AppCompatEditText edtId;

    @BindView(R.id.edt_psd)
    AppCompatEditText edtPsd;

    @BindView(R.id.iv_hide_password)
    AppCompatImageView ivHidePassword;

    @BindView(R.id.tv_login)
    AppCompatTextView tvLogin;

    private Unbinder butterKnifeUnbinder;

    private View.OnClickListener loginClickListener;

    /**
     * Reads the bound field, so it needs the dialog's views to have been created.
     */
    public String getAccount() {

        return edtId.getText().toString();
    }

    public String getPassword() {

        return edtPsd.getText().toString();
    }

    public void setLoginClickListener(View.OnClickListener loginClickListener) {

        this.loginClickListener = loginClickListener;
    }

    @OnClick({R.id.iv_close, R.id.iv_hide_password, R.id.tv_login})
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.iv_hide_password:
                // Selected means the password shows as plain text; each tap flips the state and
                // the transformation to match.
                ivHidePassword.setSelected(!ivHidePassword.isSelected());
                if (ivHidePassword.isSelected()) {
                    edtPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    edtPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;

            case R.id.iv_close:
                dismiss();
                break;

            case R.id.tv_login:
                if (loginClickListener != null) {
                    loginClickListener.onClick(v);
                }
                break;

            default:
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.login_dialog_layout, null);
        butterKnifeUnbinder = ButterKnife.bind(this, view);
        Dialog dialog = new Dialog(getContext(), R.style.BottomDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);


        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.BOTTOM);

        // Watchers are attached after binding; until the first edit, the login button keeps the
        // enabled state set by the layout.
        edtId.addTextChangedListener(this);
        edtPsd.addTextChangedListener(this);
        return dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {


    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Checks both fields whichever one changed, since the same watcher serves both.
        if (edtId.getText().length() > 0 && edtPsd.getText().length() > 0){
            tvLogin.setEnabled(true);
        }else{
            tvLogin.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
