/*
 * Connects BeautySettingDialog to its inflated layout. The constructor looks up each required view
 * by id, stores it in the dialog's bound fields, and attaches listeners. Preview touches go to
 * onPreviewTouch, and the reset and more-settings clicks go to onClick. The views that hold
 * listeners are kept so unbind can detach those listeners and null the dialog's fields; a second
 * unbind throws.
 */
package com.mt.hook.ui.call.dialog;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class BeautySettingDialog_ViewBinding implements Unbinder {
    private BeautySettingDialog target;

    private View previewView;
    private View resetView;
    private View moreSettingView;

    @UiThread
    public BeautySettingDialog_ViewBinding(BeautySettingDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted field name if the id is missing or the
        // view has another type.
        target.mBeautyRv = Utils.findRequiredViewAsType(source, R.id.beauty_setting_rv_beauty, "field 'mBeautyRv'", RecyclerView.class);
        target.mFilterRv = Utils.findRequiredViewAsType(source, R.id.beauty_setting_rv_filter, "field 'mFilterRv'", RecyclerView.class);
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.beauty_setting_ll_filter, "field 'mFilterLl'", LinearLayoutCompat.class);
        target.mFilterTv = Utils.findRequiredViewAsType(source, R.id.beauty_setting_tv_filter, "field 'mFilterTv'", AppCompatTextView.class);
        target.mFilterSb = Utils.findRequiredViewAsType(source, R.id.beauty_setting_sb_filter, "field 'mFilterSb'", SeekBar.class);
        // The preview backs both a field and a touch handler, so it is found once and then cast
        // separately.
        view = Utils.findRequiredView(source, R.id.beauty_setting_iv_preview, "field 'mPreviewIv' and method 'onPreviewTouch'");
        target.mPreviewIv = Utils.castView(view, R.id.beauty_setting_iv_preview, "field 'mPreviewIv'", AppCompatImageView.class);
        previewView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                target.onPreviewTouch(v, event);
                // Returning true consumes every event, so the image keeps receiving ACTION_MOVE
                // and ACTION_UP after ACTION_DOWN.
                return true;
            }
        });

        view = Utils.findRequiredView(source, R.id.beauty_setting_tv_reset, "method 'onClick'");
        resetView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
        // handled, so a double tap does not open two confirm dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


        view = Utils.findRequiredView(source, R.id.beauty_setting_tv_more_setting, "method 'onClick'");
        moreSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        BeautySettingDialog target = this.target;
        // Guards against unbinding twice. target is nulled just after this check, so any repeat
        // call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBeautyRv = null;
        target.mFilterRv = null;
        target.mFilterLl = null;
        target.mFilterTv = null;
        target.mFilterSb = null;
        target.mPreviewIv = null;

        // Removing the listeners means the views no longer refer back to the dialog.
        previewView.setOnTouchListener(null);
        previewView = null;
        resetView.setOnClickListener(null);
        resetView = null;
        moreSettingView.setOnClickListener(null);
        moreSettingView = null;
    }
}
