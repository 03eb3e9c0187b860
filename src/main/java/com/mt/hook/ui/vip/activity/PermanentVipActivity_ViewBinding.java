/*
 * Binds PermanentVipActivity's annotated views for ButterKnife. The constructor looks up each id
 * in the source view, checks its type, and assigns it to the activity field; unbind reverses this.
 */
package com.mt.hook.ui.vip.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class PermanentVipActivity_ViewBinding implements Unbinder {
    private PermanentVipActivity activity;

    @UiThread
    public PermanentVipActivity_ViewBinding(PermanentVipActivity activity, View source) {
        this.activity = activity;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        activity.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AppCompatImageView.class);
        activity.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
        activity.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PermanentVipActivity activity = this.activity;
        // A null activity means unbind already ran, so a second call throws instead of passing
        // silently.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.ivAvatar = null;
        activity.tvName = null;
        activity.tvTime = null;
    }
}
