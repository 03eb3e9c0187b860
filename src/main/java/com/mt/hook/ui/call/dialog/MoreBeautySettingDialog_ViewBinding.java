/*
 * Binds MoreBeautySettingDialog to its layout. It stores the required beauty grid in mBeautyRv,
 * forwards the reset and base-setting clicks to onClick, and forwards the preview's touches to
 * onPreviewTouch. The three views with listeners are kept so unbind can detach those listeners and
 * null the field; calling unbind twice throws.
 */
package com.mt.hook.ui.call.dialog;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class MoreBeautySettingDialog_ViewBinding implements Unbinder {
    private MoreBeautySettingDialog target;

    private View resetView;
    private View baseSettingView;
    private View previewView;

    @UiThread
    public MoreBeautySettingDialog_ViewBinding(MoreBeautySettingDialog target, View source) {
        this.target = target;

        View view;
        // Throws with the quoted field name if the grid is missing or is not a RecyclerView.
        target.mBeautyRv = Utils.findRequiredViewAsType(source, R.id.beauty_setting_more_rv_beauty, "field 'mBeautyRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.beauty_setting_more_tv_reset, "method 'onClick'");
        resetView = view;
        // Debounced, so a quick second tap is dropped while the first is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.beauty_setting_more_tv_base_setting, "method 'onClick'");
        baseSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The preview is only a touch target here, so no field is assigned.
        view = Utils.findRequiredView(source, R.id.beauty_setting_more_iv_preview, "method 'onPreviewTouch'");
        previewView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                target.onPreviewTouch(v, event);
                // Consumes every event, so ACTION_UP reaches onPreviewTouch and the filter level
                // is restored.
                return true;
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        MoreBeautySettingDialog target = this.target;
        // target is nulled right after this check, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBeautyRv = null;

        resetView.setOnClickListener(null);
        resetView = null;
        baseSettingView.setOnClickListener(null);
        baseSettingView = null;
        previewView.setOnTouchListener(null);
        previewView = null;
    }
}
