/*
 * Static helpers for a WebView's lifetime. They create a WebView on the application context and
 * add it to a parent, filling both dimensions. They apply one fixed set of settings and tear the
 * view down again. destroyWebView expects the view to still sit in a parent, because it detaches
 * the view before destroying it.
 */
package com.mt.hook.ui.webview;

import android.os.Build;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.mt.hook.HookApplication;
import com.mt.hook.utils.LogUtils;

public class WebViewHelper {

    /**
     * The WebView is built on the application instance's context, not the parent's, and then
     * attached through attachWebView.
     */
    public static WebView createWebView(ViewGroup parent) {
        return attachWebView(parent, new WebView(HookApplication.getInstance()));
    }

    public static WebView attachWebView(ViewGroup parent, WebView webView) {
        return attachWebViewWithParams(parent, webView,
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static WebView attachWebViewWithParams(ViewGroup parent, WebView webView,
            ViewGroup.LayoutParams params) {
        webView.setLayoutParams(params);
        parent.addView(webView);
        return webView;
    }

    public static WebSettings configureSettings(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        // Enable JavaScript
        webSettings.setJavaScriptEnabled(true);
        // Disable zooming
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        // Enable localStorage and sessionStorage
        webSettings.setDomStorageEnabled(true);
        // Fit web page to screen
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        // Mixed-content mode exists only from API 21, so older devices keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        return webSettings;
    }

    public static void destroyWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        // The view must still have a parent, because the removal step casts getParent. Any
        // exception there skips removeAllViews and destroy, and is only logged.
        try {
            // Loading an empty page first blanks the shown content before history is cleared and
            // the view is destroyed.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.removeAllViews();
            webView.destroy();
        } catch (Exception e) {
            LogUtils.log("WebViewHelper", e.getMessage());
        }
    }
}
