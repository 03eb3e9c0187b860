/*
 * Bottom-anchored dialog that shows a user ID and password, with a copy icon for each.
 * setAccountInfo must be called before the view is built, because initView reads the stored values
 * only once. Later calls do not refresh the text. A copy tap shows a toast and closes the dialog.
 * An outside touch or the back key cancels it.
 */
package com.mt.hook.ui.widget;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mt.hook.ui.widget.dialog.BaseDialog;
import com.mt.hook.utils.ClipboardUtil;
import com.mt.hook.utils.ToastUtils;
import com.mt.hookh.R;

public class AccountInfoDialog extends BaseDialog {
    private long userId;
    private String password;

    @BindView(R.id.tv_id)
    AppCompatTextView tvId;
    @BindView(R.id.tv_id_copy)
    AppCompatImageView tvIdCopy;
    @BindView(R.id.tv_password)
    AppCompatTextView tvPassword;
    @BindView(R.id.tv_password_copy)
    AppCompatImageView tvPasswordCopy;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Concatenating with an empty string gives the long's decimal text. Without a
        // setAccountInfo call the ID shows 0.
        tvId.setText(userId + "");
        tvPassword.setText(password);
    }

    public void setAccountInfo(long userId, String password) {
        this.userId = userId;
        this.password = password;
    }

    @OnClick({
            R.id.tv_id_copy,R.id.tv_password_copy
    })
    public void onClick(View view){
        switch (view.getId() ){
            case R.id.tv_id_copy:
                // Copies the text that is shown rather than the fields, so the clipboard matches
                // what the user sees.
                ClipboardUtil.copy(getContext(), "user ID", tvId.getText().toString());
                break;
            case R.id.tv_password_copy:
                ClipboardUtil.copy(getContext(), "password", tvPassword.getText().toString());
                break;
        }
        // Runs after either copy case, so every copy tap ends with the toast and a dismiss.
        ToastUtils.showToast(getContext(), R.string.copy_to_clipboard);
        dismiss();
    }

    @Override
    protected boolean isTouchOutsideCancelable() {
        return true;
    }

    @Override
    protected boolean isDialogCancelable() {
        return true;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getTheme() {
        return R.style.BottomDialog;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.account_info_dialog_layout;
    }
}
