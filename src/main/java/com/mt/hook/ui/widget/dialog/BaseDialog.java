package com.mt.hook.ui.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.utils.LogUtils;
import com.mt.hookh.R;

/**
 * Subclasses supply the layout and window options by overriding. onInitData runs in onCreate,
 * before any views exist. onInitViews runs after binding in onCreateView.
 */
public abstract class BaseDialog extends AppCompatDialogFragment {
    private final String TAG = BaseDialog.class.getName();
    protected Unbinder unbinder;
    protected DialogInterface.OnDismissListener dismissListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, root);
        onInitViews(root);
        return root;
    }

    protected void onInitData() {
    }

    protected void onInitViews(View view) {
    }

    protected boolean isDialogCancelable() {
        return false;
    }

    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected abstract int getLayoutRes();

    protected int getWidthParam() {
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
        return -1;
    }

    protected int getHeightParam() {
        return -2;
    }

    private float getDimAmount() {
        return 0.6F;
    }

    protected int getBackgroundRes() {
        return R.color.transparent;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog and its window exist by now, so window options are applied here.
        Dialog dialog = getDialog();
        dialog.setCancelable(isDialogCancelable());
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(getBackgroundRes());
        window.setLayout(getWidthParam(), getHeightParam());
        window.setGravity(getGravity());
        WindowManager.LayoutParams params = window.getAttributes();
        // Dims what is behind the dialog by 60 percent.
        params.dimAmount = getDimAmount();
        window.setAttributes(params);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInitData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Committing while allowing state loss keeps a show after onSaveInstanceState from
        // throwing. An IllegalArgumentException is only logged, and the dialog is not shown.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (IllegalArgumentException e) {
            LogUtils.error(TAG, e.toString());
        }
    }

    protected boolean isFemaleUser() {
        // Returns false when no user is stored. The gender must equal "female" exactly, including
        // case.
        User user = UserManager.getInstance().getUser();
        if (user != null) {
            return "female".equals(user.getGender());
        }
        return false;
    }

}
