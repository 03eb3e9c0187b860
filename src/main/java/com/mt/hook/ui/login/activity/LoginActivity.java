/*
 * Entry screen for signing in, offering Google, Facebook, phone and account-id login plus a
 * privacy page. Each button is handled in onClick, which ignores rapid repeat taps, starts the
 * chosen flow through LoginViewModel or another activity, and logs an analytics event. Results of
 * the view-model flows arrive through a login-result LiveData handled in handleLoginEvent, which
 * routes to the main screen, gender selection or the review screen. When launched with a
 * logout_info extra, the screen logs out, resets the user manager and shows a one-button notice.
 */
package com.mt.hook.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mt.hook.api.ApiClient;
import com.mt.hook.Config;
import com.mt.hook.HookApplication;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.analytics.AnalyticsEvent;
import com.mt.hook.network.response.LoginResult2;
import com.mt.hook.data.model.CheckLogin;
import com.mt.hook.data.model.LogoutInfo;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.ui.MainActivity;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.login.pro.RegisterSelectGenderActivity;
import com.mt.hook.ui.login.pro.UnderReviewActivity;
import com.mt.hook.ui.webview.WebViewActivity;
import com.mt.hook.ui.widget.ConfirmDialog;
import com.mt.hook.ui.widget.LoginDialog;
import com.mt.hook.utils.ClickUtils;
import com.mt.hook.utils.ToastUtils;
import com.mt.hook.utils.StatusBarUtils;
import com.mt.hook.vm.LoginViewModel;
import com.mt.hookh.R;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.tv_login_id) AppCompatTextView tvLoginId;
    @BindView(R.id.rl_google_login) RelativeLayout rlGoogleLogin;
    @BindView(R.id.tv_google_login) AppCompatTextView tvGoogleLogin;
    @BindView(R.id.rl_facebook_login) RelativeLayout rlFacebookLogin;
    @BindView(R.id.tv_facebook_login) AppCompatTextView tvFacebookLogin;
    @BindView(R.id.tv_app_name) TextView tvAppName;
    @BindView(R.id.rl_phone_login) RelativeLayout rlPhoneLogin;
    @BindView(R.id.tv_phone_login) AppCompatTextView tvPhoneLogin;
    @BindView(R.id.iv_bg) AppCompatImageView ivBg;
    @BindView(R.id.shadow_bg) View shadowBg;
    @BindView(R.id.hook) AppCompatImageView hook;

    private LoginViewModel loginViewModel;
    private LogoutInfo logoutInfo;
    private LoginDialog loginDialog;
    private long lastBackPressTime;

    /**
     * With clearTask, the intent gets NEW_TASK and CLEAR_TASK, so every existing activity in the
     * task is removed and login becomes the only one. Without it, the screen is pushed on top of
     * the current stack.
     */
    public static void start(Context content, boolean clearTask) {
        Intent intent = new Intent(content, LoginActivity.class);
        if (clearTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        content.startActivity(intent);
    }

    public static void start(Context context) {
        start(context, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_layout;
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        // Sets the Crashlytics user id to an empty string whenever this screen is created.
        FirebaseCrashlytics.getInstance().setUserId("");
        StatusBarUtils.makeStatusBarTransparent(this);
        // Present only when the caller sends a logout here; loadData checks it for null before
        // acting.
        logoutInfo = getIntent().getParcelableExtra("logout_info");

        loginDialog = new LoginDialog();
        // The dialog only collects credentials. Its login button calls loginWithId, which reads
        // the account and password back from the dialog.
        loginDialog.setLoginClickListener(this::loginWithId);

        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        loginViewModel.getLoginResult().observe(this, this::handleLoginEvent);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void bindViews() {
        ButterKnife.bind(this);
        tvAppName.setTypeface(HookApplication.gilroyTypeface);
        tvAppName.setText(getResources().getString(R.string.hook_live));
        tvLoginId.setVisibility(View.GONE);
        ivBg.setImageResource(R.mipmap.splash_bg);
        shadowBg.setVisibility(View.GONE);
        hook.setVisibility(View.VISIBLE);
    }

    @Override
    protected void loadData() {
        if (logoutInfo != null) {
            // Runs only for a launch carrying logout_info; the view model logs out before the
            // notice is shown.
            loginViewModel.logout();
            showLogoutDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The view model gets the result before the base class does; it was handed this activity
        // in loginGoogle, loginFacebook and loginByUserId.
        loginViewModel.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // While nobody is logged in, a press more than 2000 ms after the last recorded one shows a
        // toast and records the time, and a press within 2000 ms finishes. For example, presses at
        // t and t+1500 close the screen, while presses at t and t+2500 show the toast twice.
        // Because lastBackPressTime starts at 0, the first press always shows the toast.
        if (!loginViewModel.isLoggedIn()) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.showToast(this, R.string.exit_app);
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Runs from the dialog's login button; the result arrives through handleLoginEvent, not here.
     */
    private void loginWithId(View view) {
        showLoading();
        loginViewModel.loginByUserId(this, loginDialog.getAccount(), loginDialog.getPassword());
    }

    @OnClick({R.id.rl_google_login, R.id.rl_facebook_login, R.id.rl_phone_login, R.id.tv_login_id, R.id.tv_privacy}) public void onClick(View view) {
        // A rapid repeat tap returns here before any flow starts or any analytics event is logged.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_login_id:
                loginDialog.show(getSupportFragmentManager(), "login_dialog");

                AnalyticsManager.getInstance().logEvent(AnalyticsEvent.LOGIN_ID);
                break;
            case R.id.rl_google_login:
                loginViewModel.loginGoogle(this);

                AnalyticsManager.getInstance().logEvent(AnalyticsEvent.LOGIN_GOOGLE);
                break;
            case R.id.rl_facebook_login:
                loginViewModel.loginFacebook(this);

                AnalyticsManager.getInstance().logEvent(AnalyticsEvent.LOGIN_FACEBOOK);
                break;
            case R.id.rl_phone_login:
                PhoneNumberActivity.start(LoginActivity.this);

                AnalyticsManager.getInstance().logEvent(AnalyticsEvent.LOGIN_PHONE);
                break;
            case R.id.tv_privacy:
                // The privacy address is passed through ApiClient.resolve before it is opened in
                // the in-app web view.
                startActivity(WebViewActivity.createIntent(this,
                    ApiClient.resolve("https://app.example/privacy.html")));
                break;
            default:
                break;
        }
    }

    private void handleLoginEvent(LoginResult2 event) {
        // Only types 1, 2, 4, 5, 6 and 7 are handled, and any other type is ignored. Types 1 and 4
        // finish this screen after starting the next one, while type 5 keeps it beneath the review
        // screen.
        switch (event.getType()) {
            case 2:
                String message = event.getMessage();
                showMessageText(message, false);
                break;
            case 1:
                hideLoading();
                CheckLogin checkLogin = event.getCheckLogin();
                MainActivity.startWithFlags(this, checkLogin, true);
                finish();
                break;
            case 4:
                // A new account has no gender yet.
                hideLoading();
                RegisterSelectGenderActivity.startWithLogin(this, event.getCheckLogin());
                finish();
                break;
            case 5:
                hideLoading();
                UnderReviewActivity.startWithState(this, event.getMessage());
                break;
            case 6:
                showMessage(R.string.auth_cancel, false);
                break;
            case 7:
                showMessage(R.string.auth_failed, false);
                break;
        }
    }

    private void showLogoutDialog() {
        // The notice has no cancel button, so confirm is its only action. Confirming dismisses it
        // with dismissAllowingStateLoss, which does not throw if the activity state was already
        // saved, and sets Config.enableLogging to false.
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setContent(logoutInfo.getContent());
        dialog.setShowCancel(false);
        dialog.setConfirmListener(v -> {
            dialog.dismissAllowingStateLoss();
            Config.enableLogging = false;
        });
        dialog.show(getSupportFragmentManager(), "confirmDialog");
        // The user manager is reset as soon as the notice is shown, not when it is confirmed.
        UserManager.getInstance().reset();
    }
}
