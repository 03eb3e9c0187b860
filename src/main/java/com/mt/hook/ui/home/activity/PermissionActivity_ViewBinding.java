/*
 * Binds PermissionActivity's five PermissionItemView fields to views by id and makes each view
 * forward clicks to the activity's onClick through a debouncing listener, so all five items
 * respond to taps. unbind may run once after construction; it nulls the fields and detaches the
 * five listeners through the view references kept here.
 */
package com.mt.hook.ui.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.PermissionItemView;
import com.mt.hookh.R;

public class PermissionActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null value there means the bindings are already gone and makes a second
     * call throw IllegalStateException.
     */
    private PermissionActivity target;

    /**
     * Separate references let unbind remove the listeners after the activity's fields are nulled.
     */
    private View viewFloatWindow;
    private View viewNotifyWindow;
    private View viewBackStart;
    private View viewAutoStart;
    private View viewPower;

    @UiThread
    public PermissionActivity_ViewBinding(final PermissionActivity target, View source) {
        this.target = target;

        View view;
        // Throws at bind time if the layout lacks this id, with the quoted field and method named
        // in the error.
        view = Utils.findRequiredView(source, R.id.float_window_view, "field 'mFloatWindowView' and method 'onClick'");
        target.mFloatWindowView = Utils.castView(view, R.id.float_window_view, "field 'mFloatWindowView'", PermissionItemView.class);
        viewFloatWindow = view;
        // onClick switches on the view id, so one target method serves all five items.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.notify_window_view, "field 'mNotifyWindowView' and method 'onClick'");
        target.mNotifyWindowView = Utils.castView(view, R.id.notify_window_view, "field 'mNotifyWindowView'", PermissionItemView.class);
        viewNotifyWindow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_start_view, "field 'mBackStartView' and method 'onClick'");
        target.mBackStartView = Utils.castView(view, R.id.back_start_view, "field 'mBackStartView'", PermissionItemView.class);
        viewBackStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.auto_start_view, "field 'mAutoStartView' and method 'onClick'");
        target.mAutoStartView = Utils.castView(view, R.id.auto_start_view, "field 'mAutoStartView'", PermissionItemView.class);
        viewAutoStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.power_view, "field 'mPowerView' and method 'onClick'");
        target.mPowerView = Utils.castView(view, R.id.power_view, "field 'mPowerView'", PermissionItemView.class);
        viewPower = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PermissionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFloatWindowView = null;
        target.mNotifyWindowView = null;
        target.mBackStartView = null;
        target.mAutoStartView = null;
        target.mPowerView = null;

        // Detaching the listeners drops the anonymous listener objects' hold on the activity.
        viewFloatWindow.setOnClickListener(null);
        viewFloatWindow = null;
        viewNotifyWindow.setOnClickListener(null);
        viewNotifyWindow = null;
        viewBackStart.setOnClickListener(null);
        viewBackStart = null;
        viewAutoStart.setOnClickListener(null);
        viewAutoStart = null;
        viewPower.setOnClickListener(null);
        viewPower = null;
    }
}
