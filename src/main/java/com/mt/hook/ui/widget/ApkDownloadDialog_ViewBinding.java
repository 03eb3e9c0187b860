/*
 * Finds ApkDownloadDialog's progress bar and its progress and tips text views in the inflated
 * layout, and throws if an id is missing. unbind nulls them again. No click listeners are
 * involved. unbind works once and throws on a second call.
 */
package com.mt.hook.ui.widget;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class ApkDownloadDialog_ViewBinding implements Unbinder {
    private ApkDownloadDialog target;

    @UiThread
    public ApkDownloadDialog_ViewBinding(ApkDownloadDialog target, View source) {
        this.target = target;

        target.mProgressPbr = Utils.findRequiredViewAsType(source, R.id.download_apk_pbr_progress, "field 'mProgressPbr'", ProgressBar.class);
        target.mProgressTv = Utils.findRequiredViewAsType(source, R.id.download_apk_tv_progress, "field 'mProgressTv'", AppCompatTextView.class);
        target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.download_apk_tv_tips, "field 'mTipsTv'", AppCompatTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ApkDownloadDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first lets the check above reject repeated calls.
        this.target = null;

        target.mProgressPbr = null;
        target.mProgressTv = null;
        target.mTipsTv = null;
    }
}
