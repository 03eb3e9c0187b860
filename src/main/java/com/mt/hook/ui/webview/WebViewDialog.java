/*
 * Shows the URL from its "url" argument in a WebView created inside mRootFl, with a DialogJsBridge
 * for page scripts. The dialog closes through onDismiss, or when an EventBus KeyValue with key
 * "close_web_dialog" arrives on the main thread. onInitViews registers for those events and
 * onDestroyView unregisters them, then destroys the WebView.
 */
package com.mt.hook.ui.webview;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.mt.hook.event.KeyValue;
import com.mt.hook.ui.js.DialogJsBridge;
import com.mt.hook.ui.widget.dialog.BaseDialog;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hookh.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A web page over the current screen; the page reaches the dialog through DialogJsBridge,
 * registered as "android", and a "close_web_dialog" message closes it.
 */
public class WebViewDialog extends BaseDialog {
    FrameLayout mRootFl;

    private WebView webView;

    /**
     * Only dialogs made here carry the "url" argument that onInitViews reads.
     */
    public static WebViewDialog newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        WebViewDialog dialog = new WebViewDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.web_view_dialog_layout;
    }

    @Override
    protected void onInitViews(View view) {
        webView = WebViewHelper.createWebView(mRootFl);
        WebViewHelper.configureSettings(webView);
        webView.addJavascriptInterface(new DialogJsBridge(this), "android");
        // Needs the arguments set by newInstance, since getArguments is read with no null check.
        webView.loadUrl(getArguments().getString("url"));
        EventBusUtils.register(this);
    }

    public void onDismiss() {
        dismissAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(KeyValue message) {
        // The constant comes first, so a message with a null key simply does not match.
        if ("close_web_dialog".equals(message.getKey())) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register in onInitViews, so a destroyed view gets no more close messages.
        EventBusUtils.unregister(this);
        WebViewHelper.destroyWebView(webView);
        super.onDestroyView();
    }
}
