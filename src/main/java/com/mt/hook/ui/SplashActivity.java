package com.mt.hook.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.mt.hook.data.model.CheckLogin;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.network.response.ErrorCode;
import com.mt.hook.repository.AppConfsRepo;
import com.mt.hook.repository.I18nRepo;
import com.mt.hook.ui.login.activity.LoginActivity;
import com.mt.hook.ui.login.pro.RegisterSelectGenderActivity;
import com.mt.hook.ui.login.pro.UnderReviewActivity;
import com.mt.hook.vm.LoginViewModel;

/**
 * The launcher: refreshes the app config and the i18n strings, then sends a stored signed-in user
 * on (after the server confirms the session) and everyone else to login.
 */
public class SplashActivity extends AppCompatActivity {

    private LoginViewModel loginViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both run before the login check, whatever its result.
        new AppConfsRepo().fetch();
        I18nRepo.getInstance().checkResource();

        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        if (loginViewModel.isLoggedIn()) {
            // isLoggedIn is taken to mean a stored user exists; a null user would throw on getUid.
            User user = UserManager.getInstance().getUser();
            // The observer is tied to this activity, so no callback arrives after it is destroyed.
            loginViewModel.checkLogin(String.valueOf(user.getUid()), 0, 0).observe(this, this::onCheckLogin);
        } else {
            toLogin();
        }
    }

    /**
     * A session the server refuses is dropped and the user logs in again; when the server cannot
     * be reached the stored user goes on without the check's offers.
     */
    private void onCheckLogin(ApiResponse<CheckLogin> response) {
        // F_NET_ERROR is let through so a user who is offline at launch is not logged out. getData
        // is then null, and the next screen gets a null CheckLogin.
        if (!response.isOk() && response.getStatus() != ErrorCode.F_NET_ERROR) {
            loginViewModel.logout();
            toLogin();
            return;
        }
        User user = UserManager.getInstance().getUser();
        CheckLogin checkLogin = response.getData();
        // Gender and status are read from the stored user, not from the response. A missing gender
        // is checked before host approval.
        if ("none".equals(user.getGender())) {
            RegisterSelectGenderActivity.startWithLogin(this, checkLogin);
        } else if ("female".equals(user.getGender()) && !"PASS".equals(user.getStatus())) {
            UnderReviewActivity.startWithState(this, user.getStatus());
        } else {
            MainActivity.startWithFlags(this, checkLogin, true);
        }
        // The splash leaves the back stack on every branch.
        finish();
    }

    private void toLogin() {
        LoginActivity.start(this, true);
        finish();
    }
}
