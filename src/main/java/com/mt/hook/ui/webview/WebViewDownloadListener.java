/*
 * Turns a WebView download request into an ACTION_VIEW intent for the URL. Any exception from
 * starting the activity is logged and not thrown.
 */
package com.mt.hook.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.mt.hook.utils.LogUtils;

public class WebViewDownloadListener implements DownloadListener {

    private Context context;

    public WebViewDownloadListener(Context context) {
        this.context = context;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDispositon, String mimetype,
            long contentLength) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Only the URL is used. The user agent, content disposition, MIME type and length are
            // ignored.
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtils.logError("WebViewDownLoadListener", e.getMessage());
        }
    }
}
