/*
 * Two-button confirmation dialog built through ConfirmDialogBuilder. The builder collects the
 * title, content, button texts, confirm color, listeners and pro flag, and build copies them into
 * a new ConfirmDialog through its setters. onCreateDialog reads these values, so they must be set
 * before the dialog is shown. The pro flag switches to a bottom-anchored layout and style with a
 * custom typeface; otherwise the dialog is centered. Either button runs its listener and then
 * dismisses the dialog, show commits the fragment allowing state loss, and onDestroy drops the
 * bindings and listeners.
 */
package com.mt.hook.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mt.hook.HookApplication;
import com.mt.hook.utils.LogUtils;
import com.mt.hookh.R;

public class ConfirmDialog extends AppCompatDialogFragment {

    private Unbinder unbinder;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_content)
    AppCompatTextView tvContent;
    @BindView(R.id.tv_cancel)
    AppCompatTextView tvCancel;
    @BindView(R.id.tv_confirm)
    AppCompatTextView tvConfirm;


    private String content;
    private String confirmText;
    private String cancelText;
    private String title;
    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;
    /**
     * True by default here, but build always overwrites it with the builder's value, which starts
     * as false.
     */
    private boolean showCancel = true;
    /**
     * When false, onCreateDialog also blocks touches outside the dialog and swallows the back key.
     */
    private boolean cancelable = true;
    private boolean pro;
    /**
     * Zero means unset; onCreateDialog then substitutes a default color.
     */
    private int confirmColor;

    private DialogInterface.OnDismissListener dismissListener;

    /**
     * ButterKnife.bind wires both ids to this method.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                break;
            case R.id.tv_confirm:
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
                break;
        }
        // Runs after the listener for either button, whether or not a listener is set, so a
        // listener still sees the dialog attached.
        dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Binding uses the same view ids for both layouts, so each layout must contain all five
        // bound views.
        View view = View.inflate(getContext(), pro ? R.layout.pro_confirm_dialog_layout : R.layout.confirm_dialog_layout, null);
        unbinder = ButterKnife.bind(this, view);
        Dialog dialog;
        if (pro) {
            dialog = new Dialog(getContext(), R.style.BottomDialog);
        } else {
            dialog = new Dialog(getContext(), R.style.Dialog);
        }
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        window.setLayout(-1, -2);
        if (pro) {
            window.setGravity(Gravity.BOTTOM);
            tvTitle.setTypeface(HookApplication.gilroyTypeface);
            tvConfirm.setTypeface(HookApplication.gilroyTypeface);
            tvCancel.setTypeface(HookApplication.gilroyTypeface);
        } else {
            window.setGravity(Gravity.CENTER);
        }
        if (!cancelable) {
            // Swallow the back key so the dialog cannot be dismissed with it
            dialog.setOnKeyListener((d, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            });
        }
        // A null or empty value keeps the text defined in the layout.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            tvConfirm.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            tvCancel.setText(cancelText);
        }
        // Example: a builder that never calls setConfirmColor passes 0, which gives white in the
        // pro layout and red otherwise; a color value of 0 itself cannot be requested.
        if (confirmColor == 0) {
            if (pro) {
                confirmColor = getResources().getColor(R.color.white);
            } else {
                confirmColor = getResources().getColor(R.color.red);
            }
        }
        tvConfirm.setTextColor(confirmColor);
        // Hiding the cancel button also hides line, keeping the two in step.
        tvCancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        line.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Clearing the listeners drops references to the caller's objects once the fragment is
        // destroyed.
        cancelListener = null;
        confirmListener = null;
    }

    private void setFlag(boolean flag) {

    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void setConfirmColor(int confirmColor) {
        this.confirmColor = confirmColor;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setShowCancel(boolean showCancel) {
        this.showCancel = showCancel;
    }

    /**
     * Private, so only build in the builder reaches it.
     */
    private void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Adds the fragment through a transaction committed with state loss allowed, so showing
        // after the host has saved its state does not throw; an IllegalStateException that still
        // occurs is logged, and the dialog is not shown.
        try {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            LogUtils.log("ConfirmDialog", e.getLocalizedMessage());
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling is followed by onDismiss, which calls the dismiss listener once.
    }

    private void setPro(boolean pro) {
        this.pro = pro;
    }

    public static class ConfirmDialogBuilder {

        private Context context;
        private String content;
        private String confirmText;
        private String cancelText;
        private String title;
        private View.OnClickListener cancelListener;
        private View.OnClickListener confirmListener;
        private DialogInterface.OnDismissListener dismissListener;
        /**
         * Defaults to false, so built dialogs hide the cancel button and line unless
         * setShowCancel(true) is called.
         */
        private boolean showCancel;
        private boolean flag;
        private boolean pro;
        /**
         * Left at 0 unless setConfirmColor is called, which selects the default color in
         * onCreateDialog.
         */
        private int confirmColor;

        public ConfirmDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * The builder's context resolves the resource id at once, so the string is fixed at call
         * time.
         */
        public ConfirmDialogBuilder setTitleRes(int titleID) {
            this.title = context.getResources().getString(titleID);
            return this;
        }

        public ConfirmDialogBuilder setContentRes(int content) {
            this.content = context.getResources().getString(content);
            return this;
        }

        public ConfirmDialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public ConfirmDialogBuilder setConfirmTextRes(int confirmTextID) {
            this.confirmText = context.getResources().getString(confirmTextID);
            return this;
        }

        public ConfirmDialogBuilder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public ConfirmDialogBuilder setConfirmColor(int confirmColor) {
            this.confirmColor = confirmColor;
            return this;
        }

        public ConfirmDialogBuilder setCancelTextRes(int cancelTextID) {
            this.cancelText = context.getResources().getString(cancelTextID);
            return this;
        }

        public ConfirmDialogBuilder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public ConfirmDialogBuilder setConfirmListener(View.OnClickListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public ConfirmDialogBuilder setDismissListener(DialogInterface.OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public ConfirmDialogBuilder setShowCancel(boolean showCancel) {
            this.showCancel = showCancel;
            return this;
        }

        public ConfirmDialogBuilder setFlag(boolean flag) {
            this.flag = flag;
            return this;
        }

        public ConfirmDialogBuilder setPro(boolean pro) {
            this.pro = pro;
            return this;
        }

        /**
         * Creates a new dialog on every call; listener objects are passed by reference to each
         * one.
         */
        public ConfirmDialog build() {
            ConfirmDialog confirmDialog = new ConfirmDialog();
            confirmDialog.setTitle(title);
            confirmDialog.setContent(content);
            confirmDialog.setConfirmText(confirmText);
            confirmDialog.setCancelText(cancelText);
            confirmDialog.setConfirmColor(confirmColor);
            confirmDialog.setFlag(flag);
            confirmDialog.setShowCancel(showCancel);
            confirmDialog.setConfirmListener(confirmListener);
            confirmDialog.setCancelListener(cancelListener);
            confirmDialog.setDismissListener(dismissListener);
            confirmDialog.setPro(pro);
            return confirmDialog;
        }


    }

}
