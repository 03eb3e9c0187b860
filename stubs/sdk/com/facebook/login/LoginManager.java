// Stand-in for the Facebook SDK's LoginManager: lets the app's Facebook login run with no Facebook account.
// logIn starts an intent that names no activity and carries this install's own access token; whoever answers
// it returns that intent, and the app's server takes the token as the account.
package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.util.Collection;
import java.util.UUID;

public class LoginManager {

    private static final String EXTRA_ACCESS_TOKEN = "access_token";
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(
                CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(),
                (resultCode, data) -> {
                    String token = data == null ? null : data.getStringExtra(EXTRA_ACCESS_TOKEN);
                    if (resultCode == Activity.RESULT_CANCELED) {
                        callback.onCancel();
                    } else if (resultCode != Activity.RESULT_OK || token == null) {
                        callback.onError(new FacebookException("Login failed"));
                    } else {
                        AccessToken accessToken = new AccessToken(token);
                        AccessToken.setCurrentAccessToken(accessToken);
                        callback.onSuccess(new LoginResult(accessToken));
                    }
                    return true;
                });
    }

    /**
     * The permissions are ignored, unlike the real SDK, which asks for them.
     */
    public void logIn(Activity activity, Collection<String> permissions) {
        // One Facebook account per install: its token is made once and kept.
        SharedPreferences prefs = activity.getSharedPreferences("facebook_login_stand_in", Context.MODE_PRIVATE);
        String token = prefs.getString(EXTRA_ACCESS_TOKEN, null);
        if (token == null) {
            token = "facebook-" + UUID.randomUUID();
            prefs.edit().putString(EXTRA_ACCESS_TOKEN, token).apply();
        }
        Intent intent = new Intent("com.facebook.login.LOGIN").putExtra(EXTRA_ACCESS_TOKEN, token);
        // Android throws ActivityNotFoundException here if no activity answers this action; the
        // real SDK shows its own login instead.
        activity.startActivityForResult(intent, CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode());
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
