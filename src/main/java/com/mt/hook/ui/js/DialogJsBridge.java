/*
 * Exposes calls that a web page inside a dialog fragment can make through JavaScript: closing that
 * dialog or opening the wallet screen.
 */
package com.mt.hook.ui.js;

import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.mt.hook.ui.wallet.WalletActivity;

/** Dialog 专用 JsBridge */
public class DialogJsBridge {

    private AppCompatDialogFragment dialog;

    public DialogJsBridge(AppCompatDialogFragment dialog) {
        this.dialog = dialog;
    }

    /** H5请求客户端关闭 Dialog */
    @JavascriptInterface
    public void quit() {
        // Allows the dismissal even after the host has saved its state.
        dialog.dismissAllowingStateLoss();
    }

    /** H5 请求客户端充值 */
    @JavascriptInterface
    public void recharge() {
        WalletActivity.start(dialog.getContext());
    }
}
