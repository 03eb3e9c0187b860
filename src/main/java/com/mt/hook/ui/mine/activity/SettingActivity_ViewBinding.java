/*
 * Connects SettingActivity's layout to its fields and its single onClick handler. The constructor
 * looks up each view by id and assigns it to the activity field. Every clickable view also gets a
 * DebouncingOnClickListener that forwards to onClick, and a reference to it is kept here. unbind
 * undoes all of this: it clears the target and the activity's view fields, then detaches each
 * listener. It can run only once per binding.
 */
package com.mt.hook.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bindings are active; unbind uses null as its "already cleared" marker.
     */
    private SettingActivity target;
    /**
     * These own references let unbind detach listeners after the activity's fields are nulled.
     * viewLlCheckUpdate is the only reference to its view, since the activity has no field for it.
     */
    private View viewTvLanguage;
    private View viewTvPrivacyPolicy;
    private View viewTvAgreement;
    private View viewTvFeedback;
    private View viewTvRateUs;
    private View viewAboueUs;
    private View viewTvSignOut;
    private View viewBlackList;
    private View viewLlPhoneBinding;
    private View viewViewDebug;
    private View viewLlCheckUpdate;

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity settingActivity, final View view) {
        this.target = settingActivity;
        View languageView = Utils.findRequiredView(view, R.id.tv_language, "field 'tvLanguage' and method 'onClick'");
        // castView also fails if the view is not an AppCompatTextView, so a layout type change
        // surfaces here.
        settingActivity.tvLanguage = Utils.castView(languageView, R.id.tv_language, "field 'tvLanguage'", AppCompatTextView.class);
        this.viewTvLanguage = languageView;
        // Every listener forwards to the same onClick, which tells rows apart by view id. Each
        // anonymous listener captures settingActivity.
        languageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                settingActivity.onClick(view);
            }
        });
        View privacyPolicyView = Utils.findRequiredView(view, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy' and method 'onClick'");
        settingActivity.tvPrivacyPolicy = Utils.castView(privacyPolicyView, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", AppCompatTextView.class);
        this.viewTvPrivacyPolicy = privacyPolicyView;
        privacyPolicyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                settingActivity.onClick(view);
            }
        });
        View agreementView = Utils.findRequiredView(view, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
        settingActivity.tvAgreement = Utils.castView(agreementView, R.id.tv_agreement, "field 'tvAgreement'", AppCompatTextView.class);
        this.viewTvAgreement = agreementView;
        agreementView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                settingActivity.onClick(view);
            }
        });
        View feedbackView = Utils.findRequiredView(view, R.id.tv_feedback, "field 'tvFeedback' and method 'onClick'");
        settingActivity.tvFeedback = Utils.castView(feedbackView, R.id.tv_feedback, "field 'tvFeedback'", AppCompatTextView.class);
        this.viewTvFeedback = feedbackView;
        feedbackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                settingActivity.onClick(view);
            }
        });
        View rateUsView = Utils.findRequiredView(view, R.id.tv_rate_us, "field 'tvRateUs' and method 'onClick'");
        settingActivity.tvRateUs = Utils.castView(rateUsView, R.id.tv_rate_us, "field 'tvRateUs'", AppCompatTextView.class);
        this.viewTvRateUs = rateUsView;
        rateUsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                settingActivity.onClick(view);
            }
        });
        View aboutUsView = Utils.findRequiredView(view, R.id.aboue_us, "field 'aboueUs' and method 'onClick'");
        settingActivity.aboueUs = Utils.castView(aboutUsView, R.id.aboue_us, "field 'aboueUs'", AppCompatTextView.class);
        this.viewAboueUs = aboutUsView;
        aboutUsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                settingActivity.onClick(view);
            }
        });
        View signOutView = Utils.findRequiredView(view, R.id.tv_sign_out, "field 'tvSignOut' and method 'onClick'");
        settingActivity.tvSignOut = Utils.castView(signOutView, R.id.tv_sign_out, "field 'tvSignOut'", AppCompatTextView.class);
        this.viewTvSignOut = signOutView;
        signOutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                settingActivity.onClick(view);
            }
        });
        // These two views are field-only with no click binding, so lookup and cast happen in one
        // call and no reference is kept here.
        settingActivity.phoneBindingStatusTv = Utils.findRequiredViewAsType(view, R.id.phone_binding_status_tv, "field 'phoneBindingStatusTv'", AppCompatTextView.class);
        settingActivity.tvVersion = Utils.findRequiredViewAsType(view, R.id.tv_version, "field 'tvVersion'", AppCompatTextView.class);
        View blacklistView = Utils.findRequiredView(view, R.id.black_list, "field 'blacklsit' and method 'onClick'");
        settingActivity.blacklsit = Utils.castView(blacklistView, R.id.black_list, "field 'blacklsit'", AppCompatTextView.class);
        this.viewBlackList = blacklistView;
        blacklistView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                settingActivity.onClick(view);
            }
        });
        View phoneBindingView = Utils.findRequiredView(view, R.id.ll_phone_binding, "field 'llPhoneBinding' and method 'onClick'");
        settingActivity.llPhoneBinding = Utils.castView(phoneBindingView, R.id.ll_phone_binding, "field 'llPhoneBinding'", LinearLayoutCompat.class);
        this.viewLlPhoneBinding = phoneBindingView;
        phoneBindingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                settingActivity.onClick(view);
            }
        });
        settingActivity.ivArrowPhone = Utils.findRequiredViewAsType(view, R.id.iv_arrow_phone, "field 'ivArrowPhone'", AppCompatImageView.class);
        View debugView = Utils.findRequiredView(view, R.id.view_debug, "field 'viewDebug' and method 'onClick'");
        // The debug view is bound as a plain View, so no cast is needed.
        settingActivity.viewDebug = debugView;
        this.viewViewDebug = debugView;
        debugView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                settingActivity.onClick(view);
            }
        });
        // Bound for its click only; the activity never holds this view.
        View checkUpdateView = Utils.findRequiredView(view, R.id.ll_check_update, "method 'onClick'");
        this.viewLlCheckUpdate = checkUpdateView;
        checkUpdateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                settingActivity.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        final SettingActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the resets, so any later unbind fails the check above.
        this.target = null;
        target.tvLanguage = null;
        target.tvPrivacyPolicy = null;
        target.tvAgreement = null;
        target.tvFeedback = null;
        target.tvRateUs = null;
        target.aboueUs = null;
        target.tvSignOut = null;
        target.phoneBindingStatusTv = null;
        target.tvVersion = null;
        target.blacklsit = null;
        target.llPhoneBinding = null;
        target.ivArrowPhone = null;
        target.viewDebug = null;
        // Removing the listeners means these views no longer hold listeners that capture the
        // activity, which would otherwise keep it reachable through its views.
        this.viewTvLanguage.setOnClickListener(null);
        this.viewTvLanguage = null;
        this.viewTvPrivacyPolicy.setOnClickListener(null);
        this.viewTvPrivacyPolicy = null;
        this.viewTvAgreement.setOnClickListener(null);
        this.viewTvAgreement = null;
        this.viewTvFeedback.setOnClickListener(null);
        this.viewTvFeedback = null;
        this.viewTvRateUs.setOnClickListener(null);
        this.viewTvRateUs = null;
        this.viewAboueUs.setOnClickListener(null);
        this.viewAboueUs = null;
        this.viewTvSignOut.setOnClickListener(null);
        this.viewTvSignOut = null;
        this.viewBlackList.setOnClickListener(null);
        this.viewBlackList = null;
        this.viewLlPhoneBinding.setOnClickListener(null);
        this.viewLlPhoneBinding = null;
        this.viewViewDebug.setOnClickListener(null);
        this.viewViewDebug = null;
        this.viewLlCheckUpdate.setOnClickListener(null);
        this.viewLlCheckUpdate = null;
    }
}
