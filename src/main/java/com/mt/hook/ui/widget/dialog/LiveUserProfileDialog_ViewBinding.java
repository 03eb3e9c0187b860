/*
 * Binds the views of a LiveUserProfileDialog's layout to its fields and routes taps on the chat,
 * home, report and follow views to the dialog's onClick. The constructor looks up each required
 * view in source, casts it and stores it on the target. The four clickable views are also kept
 * here so unbind can detach their listeners. unbind clears every bound field and listener and may
 * run only once per binding.
 */
package com.mt.hook.ui.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.CountryView;
import com.mt.hookh.R;

/**
 * [个人简介]<br/>
 */
public class LiveUserProfileDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private LiveUserProfileDialog    target;
    /**
     * Kept only so unbind can remove the listeners after the target's own fields have been nulled.
     */
    private View chatView, homeView, reportView, followView;

    @UiThread
    public LiveUserProfileDialog_ViewBinding(LiveUserProfileDialog target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if the id is missing
        // from source or the view is not of the given class, so every id here must exist in the
        // layout with that type.
        target.mIvAvatar       = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", AppCompatImageView.class);
        target.mTvName         = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", AppCompatTextView.class);
        target.mIvVip          = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mIvVip'", AppCompatImageView.class);
        target.mIvLevel        = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'mIvLevel'", AppCompatImageView.class);
        target.mCountryView    = Utils.findRequiredViewAsType(source, R.id.country_view, "field 'mCountryView'", CountryView.class);
        target.mTvAge          = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", AppCompatTextView.class);
        target.mInfoContainer  = Utils.findRequiredViewAsType(source, R.id.info_container, "field 'mInfoContainer'", LinearLayoutCompat.class);

        // For clickable views the lookup and the cast are split so the untyped view can be kept
        // for unbind; the description names both the field and onClick for the error message.
        View view = Utils.findRequiredView(source, R.id.fl_chat, "field 'mFlChat' and method 'onClick'");
        target.mFlChat = Utils.castView(view, R.id.fl_chat, "field 'mFlChat'", FrameLayout.class);
        this.chatView = view;
        // DebouncingOnClickListener drops further taps until the main thread has moved past the
        // current one, then hands the view to onClick, which tells the buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.fl_home, "field 'mFlHome' and method 'onClick'");
        target.mFlHome = Utils.castView(view, R.id.fl_home, "field 'mFlHome'", FrameLayout.class);
        this.homeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // These two text views are bound for display only and get no listener.
        target.mTvChat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'mTvChat'", AppCompatTextView.class);
        target.mTvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'mTvHome'", AppCompatTextView.class);

        view = Utils.findRequiredView(source, R.id.tv_report, "field 'mTvReport' and method 'onClick'");
        target.mTvReport = Utils.castView(view, R.id.tv_report, "field 'mTvReport'", AppCompatTextView.class);
        this.reportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_follow, "field 'mIvFollow' and method 'onClick'");
        target.mIvFollow = Utils.castView(view, R.id.iv_follow, "field 'mIvFollow'", AppCompatImageView.class);
        this.followView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveUserProfileDialog target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before anything else so the check above fails on any later call.
            this.target = null;

            target.mIvAvatar       = null;
            target.mTvName         = null;
            target.mIvVip          = null;
            target.mIvLevel        = null;
            target.mCountryView    = null;
            target.mTvAge          = null;
            target.mInfoContainer  = null;
            target.mFlChat         = null;
            target.mFlHome         = null;
            target.mTvChat         = null;
            target.mTvHome         = null;
            target.mTvReport       = null;
            target.mIvFollow       = null;

            // Each anonymous listener captures the dialog, so removing it stops the views from
            // keeping the dialog reachable after unbinding.
            this.chatView.setOnClickListener(null);
            this.chatView   = null;
            this.homeView.setOnClickListener(null);
            this.homeView   = null;
            this.reportView.setOnClickListener(null);
            this.reportView = null;
            this.followView.setOnClickListener(null);
            this.followView = null;
        }
    }
}
