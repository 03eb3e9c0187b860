/*
 * Dialog whose four listener setters pass a weak wrapper to Dialog instead of the listener itself,
 * so the dialog does not keep its listeners alive.
 */
package com.mt.hook.ui.weaklistener;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** 监听器使用弱引用的dialog */
public class WeakListenerDialog extends Dialog {

    public WeakListenerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void setOnCancelListener(@Nullable OnCancelListener listener) {
        // A null listener still installs a wrapper rather than clearing the slot; that wrapper
        // simply never forwards.
        super.setOnCancelListener(WeakDialogListeners.weakCancelListener(listener));
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        super.setOnDismissListener(WeakDialogListeners.weakDismissListener(listener));
    }

    @Override
    public void setOnKeyListener(@Nullable OnKeyListener listener) {
        // Key events count as consumed only while the listener is alive and returns true.
        super.setOnKeyListener(WeakDialogListeners.weakKeyListener(listener));
    }

    @Override
    public void setOnShowListener(@Nullable OnShowListener listener) {
        super.setOnShowListener(WeakDialogListeners.weakShowListener(listener));
    }
}
