/*
 * Shows a centred dialog that cannot be dismissed by back or by an outside touch, so its button,
 * bound by ButterKnife, is the only way out. Clicking it starts a session logout, marks the user's
 * info state as confirm-complete, opens the host profile editor and dismisses the dialog.
 */
package com.mt.hook.ui.widget.dialog;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.mt.hook.HookApplication;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.ui.mine.activity.HostEditProfileActivity;
import com.mt.hook.vm.LoginViewModel;
import com.mt.hookh.R;

public class AuditSuccessDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    AppCompatTextView mTvTitle;
    @BindView(R.id.tv_btn)
    AppCompatTextView mTvBtn;
    private LoginViewModel viewModel;

    @Override
    protected void onInitData() {
        super.onInitData();
        // The view model is scoped to this dialog, so it is dropped together with the dialog.
        viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    @Override
    protected void onInitViews(View view) {
        super.onInitViews(view);
        mTvTitle.setTypeface(HookApplication.gilroyTypeface);
        mTvBtn.setTypeface(HookApplication.gilroyTypeface);
    }

    @OnClick
    public void onClick() {
        // The logout result is observed but ignored, and the next steps run at once without
        // waiting for it.
        viewModel.logoutSession().observe(this, result -> {
        });
        UserManager.getInstance().updateInfoState("CONFIRM_COMPLETE");
        HostEditProfileActivity.start(getContext(), false);
        this.dismissAllowingStateLoss();
    }

    @Override
    protected boolean isDialogCancelable() {
        return false;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.audit_success_dialog_layout;
    }
}
