/*
 * Runs the settings screen: it shows the app version and the phone-binding status, shows or hides
 * rows based on the stored visitor flag and isFemaleUser, and routes every row tap through one
 * onClick switch. loadData starts a silent version check through MiscViewModel; a manual check
 * uses the same path but opens VersionUpdateActivity when the response succeeds. Sign-out goes
 * through a ConfirmDialog, clears the session and preferences, and hands control back to
 * LoginActivity. The "login_visitor" preference links two parts of the code: sign-out writes it,
 * and onResume reads it to hide the sign-out and phone-binding rows.
 */
package com.mt.hook.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mt.hook.api.ApiClient;
import com.mt.hook.Config;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.UserInfo;
import com.mt.hook.data.model.VersionInfo;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.notify.NotificationHelper;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.login.activity.LoginActivity;
import com.mt.hook.ui.version.VersionUpdateActivity;
import com.mt.hook.ui.webview.WebViewActivity;
import com.mt.hook.ui.widget.ConfirmDialog;
import com.mt.hook.ui.widget.LanguageDialog;
import com.mt.hook.utils.AppSession;
import com.mt.hook.utils.ClickUtils;
import com.mt.hook.utils.NotificationUtils;
import com.mt.hook.utils.SpUtils;
import com.mt.hook.utils.ToastUtils;
import com.mt.hook.vm.LoginViewModel;
import com.mt.hook.vm.MiscViewModel;
import com.mt.hookh.R;

/**
 * description:setting interface
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_language)
    AppCompatTextView tvLanguage;
    @BindView(R.id.tv_privacy_policy)
    AppCompatTextView tvPrivacyPolicy;
    @BindView(R.id.tv_agreement)
    AppCompatTextView tvAgreement;
    @BindView(R.id.tv_feedback)
    AppCompatTextView tvFeedback;
    @BindView(R.id.tv_rate_us)
    AppCompatTextView tvRateUs;
    @BindView(R.id.aboue_us)
    AppCompatTextView aboueUs;
    @BindView(R.id.tv_sign_out)
    AppCompatTextView tvSignOut;
    @BindView(R.id.phone_binding_status_tv)
    AppCompatTextView phoneBindingStatusTv;
    @BindView(R.id.tv_version)
    AppCompatTextView tvVersion;
    @BindView(R.id.black_list)
    AppCompatTextView blacklsit;
    @BindView(R.id.ll_phone_binding)
    LinearLayoutCompat llPhoneBinding;
    @BindView(R.id.iv_arrow_phone)
    AppCompatImageView ivArrowPhone;
    @BindView(R.id.view_debug)
    View viewDebug;
    private LoginViewModel loginViewModel;
    private LanguageDialog languageDialog;

    /**
     * Counts the current run of quick taps on the debug view; a tap after a gap of more than 500
     * ms resets it to 1.
     */
    private int debugClickCount;

    /**
     * Time in milliseconds of the previous debug tap. It starts at 0, so the first tap always
     * falls outside the 500 ms window and starts a new run.
     */
    private long lastClickTime;
    private MiscViewModel miscViewModel;

    /**
     * Starts a new SettingActivity and stores the given UserInfo under the "DATA" extra.
     */
    public static void start(Context context, UserInfo otherUserInfo) {
        Intent starter = new Intent(context, SettingActivity.class);
        starter.putExtra("DATA", otherUserInfo);
        context.startActivity(starter);
    }
    
    public SettingActivity() {
        this.debugClickCount = 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_layout;
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        // ViewModelProviders.of(this) scopes both view models to this activity, so they outlive
        // configuration changes. checkUpdate and onSignOutConfirmed need these fields to be set
        // here first.
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        miscViewModel = ViewModelProviders.of(this).get(MiscViewModel.class);
        // Creates one dialog that is reused every time the language row is tapped.
        languageDialog = new LanguageDialog();
    }

    @Override
    protected void bindViews() {
        // Fills the @BindView fields and wires the @OnClick handler through
        // SettingActivity_ViewBinding. The returned unbinder lets those bindings be released
        // later, and tvVersion is only non-null after this call.
        unbinder = ButterKnife.bind(this);
        String versionName = NotificationUtils.getVersionName(this);
        tvVersion.setText(versionName);
    }

    @Override
    protected void loadData() {
        // The automatic check passes false, so a successful response only hides the loading state
        // and does not open the update screen.
        checkUpdate(false);
    }

    /**
     * Observes the version LiveData with this activity as its lifecycle owner. The showUpdate flag
     * is captured by the lambda and passed on to decide what a success does.
     */
    private void checkUpdate(final boolean showUpdate) {
        showLoading();
        miscViewModel.getVersionInfo().observe(this, versionInfoApiResponse -> onVersionResult(showUpdate, versionInfoApiResponse));
    }

    /**
     * On success, hides loading and opens VersionUpdateActivity only for a manual check. On
     * failure, shows the response's English message.
     */
    private void onVersionResult(final boolean showUpdate, final ApiResponse<VersionInfo> versionInfoApiResponse) {
        if (versionInfoApiResponse.isOk()) {
            hideLoading();
            if (showUpdate) {
                VersionUpdateActivity.start(SettingActivity.this, versionInfoApiResponse.getData(), true);
            }
        } else {
            showMessage(versionInfoApiResponse.getMessageEn(), false);
        }
    }

    @OnClick({R.id.tv_language, R.id.tv_privacy_policy, R.id.tv_agreement, R.id.tv_feedback, R.id.tv_rate_us, R.id.aboue_us, R.id.tv_sign_out, R.id.black_list, R.id.view_debug, R.id.ll_phone_binding, R.id.ll_check_update})
    public void onClick(View view) {
        // Debug taps are counted before the fast-click check, so the rapid taps needed to unlock
        // search are not dropped by that filter. view_debug has no case in the switch below.
        if (view.getId() == R.id.view_debug) {
            this.handleDebugClick();
        }
        // When ClickUtils reports a fast click on this view, no row action runs.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.black_list:
                BlacklistActivity.start(this);
                break;
            case R.id.tv_sign_out:
                // Sign-out is refused for isFemaleUser while Config.enableLogging is set; the user
                // sees the please_close_make_money string instead.
                if(this.isFemaleUser() && Config.enableLogging) {
                    ToastUtils.showToast(this, getResources().getString(R.string.please_close_make_money));
                    return;
                }
                this.showSignOutDialog();
                break;
            case R.id.tv_privacy_policy:
                // Each web row opens WebViewActivity with its page address passed through
                // ApiClient.resolve.
                startActivity(WebViewActivity.createIntent(this, ApiClient.resolve("https://app.example/privacy.html")));
                break;
            case R.id.tv_agreement:
                startActivity(WebViewActivity.createIntent(this, ApiClient.resolve("https://app.example/agreement.html")));
                break;
            case R.id.aboue_us:
                startActivity(WebViewActivity.createIntent(this, ApiClient.resolve("https://app.example/contact.html")));
                break;
            case R.id.tv_feedback:
                startActivity(WebViewActivity.createIntent(this, ApiClient.resolve("https://app.example/help_feedback/submit.html")));
                break;
            case R.id.ll_check_update:
                // A manual check passes true, so a successful response opens the update screen.
                this.checkUpdate(true);
                break;
            case R.id.tv_language:
                languageDialog.show(this.getSupportFragmentManager(), "language_dialog");
                break;
            case R.id.ll_phone_binding:
                this.openPhoneBinding();
                break;
        }
    }

    /**
     * Cancel only dismisses the dialog, and confirm hands off to onSignOutConfirmed. Both use
     * dismissAllowingStateLoss, which does not throw if the activity state has already been saved.
     */
    private void showSignOutDialog() {
        final ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.setContent(this.getString(R.string.sign_out_confirm));
        confirmDialog.setCancelListener((view) -> {
            confirmDialog.dismissAllowingStateLoss();
        });
        confirmDialog.setConfirmListener((view) -> {
            this.onSignOutConfirmed(confirmDialog, view);
        });
        confirmDialog.show(this.getSupportFragmentManager().beginTransaction(), "confirmDialog");
    }

    /**
     * Dismisses the dialog, logs out, cancels a notification, and clears the session. It then sets
     * "login_visitor" to true, so onResume hides the sign-out and phone rows, and removes
     * "show_audit". finish() runs after LoginActivity starts, so Back does not return here.
     */
    private void onSignOutConfirmed(final ConfirmDialog confirmDialog, final View view) {
        confirmDialog.dismissAllowingStateLoss();
        loginViewModel.logout();
        NotificationHelper.cancelNotification(this, 0L);
        AppSession.getInstance().clear();
        SpUtils.getDefault().putBoolean("login_visitor", true);
        SpUtils.getDefault().remove("show_audit");
        LoginActivity.start(this);
        this.finish();
    }

    /**
     * Opens BindPhoneActivity only when there is no user or the phone is unbound; tapping a bound
     * number does nothing.
     */
    private void openPhoneBinding() {
        final User user = UserManager.getInstance().getUser();
        if (user == null || !user.isPhoneBound()) {
            startActivity(BindPhoneActivity.newIntent(this, "", true));
        }
    }

    /**
     * Called from onResume, so the status refreshes when the user returns from BindPhoneActivity.
     * Bound: grey number, no icon, arrow GONE (8). Unbound: red "unbound" text, warning icon on
     * the left, arrow visible.
     */
    private void updatePhoneBindingStatus() {
        final User user = UserManager.getInstance().getUser();
        if (user != null && user.isPhoneBound()) {
            this.phoneBindingStatusTv.setTextColor(this.getResources().getColor(R.color.gary));
            final String phoneNumber = UserManager.getInstance().getUser().getPhoneNumber();
            // Show only the part after '#' when the number carries a prefix
            if (phoneNumber.contains("#")) {
                // For example, "xx#123" shows "123". With more than one '#', only the second
                // segment is shown: "a#b#c" shows "b".
                final String[] split = phoneNumber.split("#");
                this.phoneBindingStatusTv.setText((CharSequence)split[1]);
            } else {
                this.phoneBindingStatusTv.setText((CharSequence)phoneNumber);
            }
            this.phoneBindingStatusTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            this.ivArrowPhone.setVisibility(8);
        } else {
            this.phoneBindingStatusTv.setTextColor(Color.parseColor("#f55569"));
            this.phoneBindingStatusTv.setText((CharSequence)this.getString(R.string.unbound));
            this.phoneBindingStatusTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_warning, 0, 0, 0);
            this.ivArrowPhone.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.updatePhoneBindingStatus();
        // The flag defaults to false when it has never been stored, so the rows show. 8 is
        // View.GONE and 0 is View.VISIBLE.
        final boolean isVisitor = SpUtils.getDefault().getBoolean("login_visitor", false);
        this.tvSignOut.setVisibility(isVisitor ? 8 : 0);
        this.llPhoneBinding.setVisibility(isVisitor ? 8 : 0);
        // The privacy-policy and about rows are hidden for isFemaleUser on every resume.
        this.tvPrivacyPolicy.setVisibility(this.isFemaleUser() ? 8 : 0);
        this.aboueUs.setVisibility(this.isFemaleUser() ? 8 : 0);
    }

    // Rapid taps (at most 500 ms apart) on the hidden debug view turn the search function on
    private void handleDebugClick() {
        // Once "debug_search" has been stored as true, further debug taps are ignored.
        if (SpUtils.getDefault().getBoolean("debug_search", false)) {
            return;
        }
        final long currentTimeMillis = System.currentTimeMillis();
        // Trace: tap 1 sets the count to 1, taps 2 to 20 raise it to 20, and tap 21 sets the flag.
        // That is 21 taps, each within 500 ms of the one before.
        if (currentTimeMillis - this.lastClickTime <= 500L) {
            if (this.debugClickCount >= 20) {
                SpUtils.getDefault().putBoolean("debug_search", true);
                ToastUtils.showToast(this, "Search function is on");
            } else {
                ++this.debugClickCount;
            }
        } else {
            this.debugClickCount = 1;
        }
        // Updated on every tap, so the window is measured between successive taps, not from the
        // first one.
        this.lastClickTime = currentTimeMillis;
    }
}
