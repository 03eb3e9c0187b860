/*
 * Loads the URL passed in the "url" extra into a WebView that is built in code inside the root
 * FrameLayout. createIntent puts that extra, and initViewModel reads it into url. loadData needs
 * both url and the webView made in bindViews, so it relies on those two having run first. Page
 * titles are copied into the top bar, and back presses walk the page history before the screen
 * closes. The WebView is released in onDestroy.
 */
package com.mt.hook.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.js.JsBridge;
import com.mt.hook.ui.widget.TopBarView;
import com.mt.hookh.R;

/**
 * Shows one of the app's web pages (privacy, agreement, help, checkout, check-in, host task). The
 * pages reach the app through JsBridge, registered as "android".
 */
public class WebViewActivity extends BaseActivity {
    private TopBarView topBar;
    private FrameLayout rootFl;

    private WebView webView;
    private String url;

    /**
     * Callers must open the screen with this intent: without the "url" extra, url is null when
     * loadData runs.
     */
    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view_layout;
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        url = getIntent().getStringExtra("url");
    }

    @Override
    protected void bindViews() {
        topBar = findViewById(R.id.top_bar);
        rootFl = findViewById(R.id.root_fl);
        webView = WebViewHelper.createWebView(rootFl);
        WebViewHelper.configureSettings(webView);
        webView.addJavascriptInterface(new JsBridge(this), "android");
        webView.setDownloadListener(new WebViewDownloadListener(this));
        webView.setWebViewClient(new WebViewClient());
        // Each title the page reports replaces the top bar text, so pages moved to through links
        // retitle the screen too.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                topBar.setTxt(title);
            }
        });
    }

    @Override
    protected void loadData() {
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back moves one page back while the WebView has history, and the activity only closes
        // from the first page loaded.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView made in bindViews is handed back to WebViewHelper before the activity's own
        // teardown runs.
        WebViewHelper.destroyWebView(webView);
        super.onDestroy();
    }
}
