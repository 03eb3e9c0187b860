/*
 * Connects a WebViewDialog to its inflated views. The constructor stores the root frame layout in
 * the dialog and sends close-button clicks to the dialog's onDismiss. unbind undoes both steps. It
 * may run only once per binding.
 */
package com.mt.hook.ui.webview;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class WebViewDialog_ViewBinding implements Unbinder {
    private WebViewDialog target;

    /**
     * Holds the close button so that unbind can later remove its click listener.
     */
    private View target2;

    @UiThread
    public WebViewDialog_ViewBinding(final WebViewDialog target, View source) {
        this.target = target;

        target.mRootFl = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'mRootFl'", FrameLayout.class);
        View view = Utils.findRequiredView(source, R.id.iv_close, "method 'onDismiss'");
        target2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDismiss();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        WebViewDialog target = this.target;
        // The target is cleared before the fields are reset, so a second unbind fails on this
        // check and does not touch null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootFl = null;

        target2.setOnClickListener(null);
        target2 = null;
    }
}
