/*
 * Shows a centered dialog listing the two steps of host verification, personal details and
 * order-taking details, and opens the screen for each step. onCreate registers with EventBus and
 * reads the current user. onCreateDialog binds the views and runs refreshAuditState, which for
 * status "AUDIT" fills in the texts and calls applyInfoStatus to disable the icons of finished
 * steps. A later TextPair event updates both statuses. The back key is swallowed, a cancel posts
 * AuditDialogCancelEvent, and onDestroy unregisters from EventBus.
 */
package com.mt.hook.ui.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.event.bus.AuditDialogCancelEvent;
import com.mt.hook.event.TextPair;
import com.mt.hook.ui.mine.activity.HostEditProfileActivity;
import com.mt.hook.ui.mine.activity.WorkbenchActivity;
import com.mt.hook.utils.LogUtils;
import com.mt.hook.utils.SpUtils;
import com.mt.hook.utils.StatusBarUtils;
import com.mt.hook.vm.LoginViewModel;
import com.mt.hookh.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主播认证弹窗
 */
public class HostAuditDialog extends AppCompatDialogFragment {
    @BindView(R.id.iv_personal_data_sel)
    AppCompatImageView ivPersonalDataSel;
    @BindView(R.id.iv_personal_order_sel)
    AppCompatImageView ivPersonalOrderSel;
    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;
    @BindView(R.id.ll_personal_data)
    LinearLayout llPersonalData;//资料
    @BindView(R.id.ll_order_data)
    LinearLayout llOrderData;//接单
    @BindView(R.id.tv_audit_pass)
    AppCompatTextView tvAuditPass;
    @BindView(R.id.tv_hint)
    AppCompatTextView tvHint;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    private User user;
    private LoginViewModel loginViewModel;
    private Dialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // The user is read once; event updates go through setStatus and applyInfoStatus on this
        // object, and onClick decides from its fields.
        user = UserManager.getInstance().getUser();
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    private void refreshAuditState() {
        // The status must not be null, since a switch on a null String throws
        // NullPointerException. Only "AUDIT" changes the views; any other status leaves the layout
        // as inflated.
        String status = user.getStatus();
        switch (status) {
            case "AUDIT":
                tvTitle.setTextColor(getContext().getResources().getColor(R.color.fontBlack));
                tvTitle.setText(getContext().getResources().getString(R.string.order_receiving_explain));
                tvHint.setText(getContext().getResources().getString(R.string.audit_tips));
                llPersonalData.setVisibility(View.VISIBLE);
                llOrderData.setVisibility(View.VISIBLE);
                tvAuditPass.setVisibility(View.GONE);

                String infoStatus = user.getInfoStatus();
                applyInfoStatus(infoStatus);
                break;
        }

    }

    private void applyInfoStatus(String infoStatus) {
        // A null or empty value returns before anything is stored. Each known value disables the
        // icons of the steps it marks done, so "INFO_SUCCESS" disables only the personal-data
        // icon. Unknown values change no view but are still saved through updateInfoState.
        if (TextUtils.isEmpty(infoStatus)) return;
        switch (infoStatus) {
            case "NONE":
                ivPersonalDataSel.setEnabled(true);
                ivPersonalOrderSel.setEnabled(true);
                break;
            case "INFO_SUCCESS"://资料正确
                ivPersonalDataSel.setEnabled(false);
                break;
            case "WORK_SUCCESS"://接单信息正确
                ivPersonalOrderSel.setEnabled(false);
                break;
            case "ALL_COMPLETE":
                ivPersonalDataSel.setEnabled(false);
                ivPersonalOrderSel.setEnabled(false);
                break;
        }
        UserManager.getInstance().updateInfoState(infoStatus);
    }

    /**
     * Runs on the main thread. The pair carries the new status first and the new info status
     * second, and only the info status touches the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AuditEvent(TextPair pair) {
        user.setStatus(pair.getFirst());
        applyInfoStatus(pair.getSecond());
    }

    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_personal_data://个人信息
            case R.id.tv_personal_info:
                // Editing is allowed only while the info status is "WORK_SUCCESS" or "NONE" and
                // the status is not "REJECT".
                boolean isEnabled = !"WORK_SUCCESS".equals(user.getInfoStatus()) && !"NONE".equals(user.getInfoStatus()) || user.getStatus().equals("REJECT") ? false : true;
                HostEditProfileActivity.start(getContext(), isEnabled);
                break;
            case R.id.ll_order_data://接单信息
            case R.id.tv_order_info:
                // The order screen is editable only while the info status is "NONE" or
                // "INFO_SUCCESS" and the status is not "REJECT". && binds before ||, and the
                // ternary applies last; for example, "INFO_SUCCESS" with "AUDIT" gives false ||
                // false, so the result is true.
                isEnabled = !"NONE".equals(user.getInfoStatus()) && !"INFO_SUCCESS".equals(user.getInfoStatus()) || user.getStatus().equals("REJECT") ? false : true;
                WorkbenchActivity.launch(getContext(), isEnabled);
                break;
            // There is no break here, so the confirm button is handled exactly like the close
            // icon.
            case R.id.tv_audit_pass://确认

            case R.id.iv_close://关闭
                // Only a user who is fully complete and passed is logged out here. show_audit is
                // written false at once, whatever the logout result, and again when the observed
                // resource reports success; the dialog is dismissed either way.
                if ("ALL_COMPLETE".equals(user.getInfoStatus()) && user.getStatus().equals("PASS")) {
                    loginViewModel.logoutSession().observe(HostAuditDialog.this, resource -> {
                        if (resource.isSuccess()) {
                            SpUtils.getDefault().putBoolean("show_audit", false);
                        }
                    });
                    SpUtils.getDefault().putBoolean("show_audit", false);
                }
                dismiss();
                break;

        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.makeStatusBarTransparent(getActivity());
        View view = View.inflate(getContext(), R.layout.host_audit_dialog_layout, null);
        ButterKnife.bind(this, view);
        dialog = new Dialog(getContext(), R.style.Dialog);
        dialog.setContentView(view);
        // Back key events go to onKey. Taps outside are ignored, and any cancel posts
        // AuditDialogCancelEvent for subscribers.
        dialog.setOnKeyListener(this::onKey);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(dialog -> {
            EventBus.getDefault().post(new AuditDialogCancelEvent());
        });
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        refreshAuditState();
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Consumes back-key events with repeat count 0 while the dialog is showing, so the
        // Dialog's own back handling does not run for them; other keys return false and take the
        // default path.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && this.dialog.isShowing()) {
            return true;
        }
        return false;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            // commitAllowingStateLoss lets show run after the host has saved its state without
            // throwing IllegalStateException; an IllegalArgumentException is logged, and the
            // dialog is then not shown.
            transaction.commitAllowingStateLoss();
        } catch (IllegalArgumentException e) {
            LogUtils.log("HostAuditDialog", e.toString());
        }
    }
}
