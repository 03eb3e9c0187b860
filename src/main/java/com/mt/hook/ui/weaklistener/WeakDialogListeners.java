/*
 * Wraps dialog cancel, dismiss, key and show listeners in adapters that keep the real listener
 * only through a WeakReference. Each callback looks the listener up at call time and forwards to
 * it while it is still reachable; once the garbage collector has cleared it, the callback does
 * nothing. The caller must keep its own strong reference to the listener, or it may be collected
 * and stop firing without any error.
 */
package com.mt.hook.ui.weaklistener;

import android.content.DialogInterface;
import android.view.KeyEvent;

import java.lang.ref.WeakReference;

/** Dialog 使用弱引用存储监听器，避免内存泄漏 */
public class WeakDialogListeners {

    /**
     * Wrapping null is allowed; the reference then always yields null and the wrapper never
     * forwards.
     */
    public static DialogInterface.OnCancelListener weakCancelListener(
            DialogInterface.OnCancelListener listener) {
        return new WeakCancelListener(listener);
    }

    public static class WeakCancelListener implements DialogInterface.OnCancelListener {
        private WeakReference<DialogInterface.OnCancelListener> listenerRef;

        public WeakCancelListener(DialogInterface.OnCancelListener listener) {
            this.listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            // Read once into a local so the null check and the call use the same object even if
            // the reference is cleared in between.
            DialogInterface.OnCancelListener listener = listenerRef.get();
            if (listener != null) {
                listener.onCancel(dialog);
            }
        }
    }

    public static DialogInterface.OnDismissListener weakDismissListener(DialogInterface.OnDismissListener listener) {
        return new WeakDismissListener(listener);
    }

    public static class WeakDismissListener implements DialogInterface.OnDismissListener {
        private WeakReference<DialogInterface.OnDismissListener> listenerRef;

        public WeakDismissListener(DialogInterface.OnDismissListener listener) {
            this.listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            DialogInterface.OnDismissListener listener = listenerRef.get();
            if (listener != null) {
                listener.onDismiss(dialog);
            }
        }
    }

    public static DialogInterface.OnKeyListener weakKeyListener(DialogInterface.OnKeyListener listener) {
        return new WeakKeyListener(listener);
    }

    public static class WeakKeyListener implements DialogInterface.OnKeyListener {

        private WeakReference<DialogInterface.OnKeyListener> listenerRef;

        public WeakKeyListener(DialogInterface.OnKeyListener listener) {
            this.listenerRef = new WeakReference<>(listener);
        }

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            DialogInterface.OnKeyListener listener = listenerRef.get();
            if (listener != null) {
                return listener.onKey(dialog, keyCode, event);
            }
            return false;
        }
    }

    /**
     * Used by WeakListenerDialog.setOnShowListener, as each of the other three factories is used
     * by its matching setter.
     */
    public static DialogInterface.OnShowListener weakShowListener(DialogInterface.OnShowListener listener) {
        return new WeakShowListener(listener);
    }

    public static class WeakShowListener implements DialogInterface.OnShowListener {
        private WeakReference<DialogInterface.OnShowListener> listenerRef;

        public WeakShowListener(DialogInterface.OnShowListener listener) {
            this.listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onShow(DialogInterface dialog) {
            DialogInterface.OnShowListener listener = listenerRef.get();
            if (listener != null) {
                listener.onShow(dialog);
            }
        }
    }
}
