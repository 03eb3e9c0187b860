package com.mt.hook.ui;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mt.hook.api.ApiClient;
import com.mt.hook.ui.webview.WebViewActivity;

/**
 * Opens the links the server hands out (banners, official messages, check-in, web page jumps) in
 * the app's web view.
 */
public class PageRouter {

    public static void open(Fragment fragment, String url) {
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, so the link is dropped without notice.
        if (activity != null) {
            openFromActivity(activity, url);
        }
    }

    public static void openFromActivity(FragmentActivity activity, String url) {
        openWebView(activity, url, "");
    }

    /**
     * An empty link opens nothing. The title is the web page's own.
     */
    public static void openWebView(Context context, String url, String title) {
        // Catches a null link as well as an empty one.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The link goes through ApiClient.resolve before the web view gets it.
        context.startActivity(WebViewActivity.createIntent(context, ApiClient.resolve(url)));
    }
}
