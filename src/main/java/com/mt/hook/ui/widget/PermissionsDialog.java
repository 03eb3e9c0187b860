/*
 * Builds a permission prompt dialog with a title, an action button and a close icon, set up
 * through Builder or the setters before it is shown. A click runs the listener that matches the
 * view's id and then dismisses. The cancelled flag links onCancel to the onDismiss that follows
 * it. The title is stored until onInitViews puts it on the text view.
 */
package com.mt.hook.ui.widget;

import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mt.hook.ui.widget.dialog.BaseDialog;
import com.mt.hookh.R;

public class PermissionsDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    AppCompatTextView mTvTitle;
    @BindView(R.id.tv_btn)
    AppCompatTextView tvBtn;
    private View.OnClickListener btnClickListener;
    private DialogInterface.OnCancelListener cancelListener;
    private View.OnClickListener closeClickListener;
    /**
     * Set in onCancel and cleared at the end of onDismiss, so it lasts only through one
     * cancel-then-dismiss sequence.
     */
    private boolean cancelled;
    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;
    private CharSequence title;

    @Override
    protected int getLayoutRes() {
        return R.layout.permissions_dialog_layout;
    }


    public void setCancelListener(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setBtnClickListener(View.OnClickListener listener) {
        this.btnClickListener = listener;
    }

    public void setCloseClickListener(View.OnClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
    }


    /**
     * A click on any other id skips both listeners but still dismisses. dismissAllowingStateLoss
     * lets the dismissal go through even after the host has saved its state.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_btn:
                if (btnClickListener != null) {
                    btnClickListener.onClick(view);
                }
                break;
            case R.id.iv_close:
                if (closeClickListener != null) {
                    closeClickListener.onClick(view);
                }
                break;
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Marks this dismissal as a cancel before the listener runs; onDismiss reads the flag
        // next.
        cancelled = true;
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    /**
     * cancelListener also runs here, so it fires once on every dismissal, including button and close
     * clicks; after a cancel it has already run from onCancel.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (cancelListener != null && !cancelled) {
            cancelListener.onCancel(dialog);
        }
        // Reset so the next showing of the same dialog starts as not cancelled.
        cancelled = false;
    }

    @Override
    protected void onInitViews(View view) {
        super.onInitViews(view);
        // A null title leaves the text view empty.
        mTvTitle.setText(title);
    }

    /**
     * Collects settings and copies them into a new dialog in build; each call to build returns a
     * separate dialog.
     */
    public static class Builder {
        private CharSequence title;
        private View.OnClickListener btnClickListener;
        private View.OnClickListener closeClickListener;
        private DialogInterface.OnCancelListener cancelListener;

        public PermissionsDialog build() {
            PermissionsDialog dialog = new PermissionsDialog();
            dialog.setTitle(title);
            dialog.setBtnClickListener(btnClickListener);
            dialog.setCancelListener(cancelListener);
            dialog.setCloseClickListener(closeClickListener);
            return dialog;
        }

        public Builder setBtnClickListener(View.OnClickListener btnClickListener) {
            this.btnClickListener = btnClickListener;
            return this;
        }

        public Builder setCloseClickListener(View.OnClickListener closeClickListener) {
            this.closeClickListener = closeClickListener;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }
    }

    /**
     * Only stores the value; the text view reads it in onInitViews, so a later call does not
     * change a title already on screen.
     */
    public void setTitle(CharSequence title) {
        this.title = title;
    }
}
