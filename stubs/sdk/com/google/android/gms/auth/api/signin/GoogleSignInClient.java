// Stand-in for Google Play services' GoogleSignInClient (see GoogleSignIn): the sign-in intent names no
// activity; whoever answers it returns the same intent, which holds this install's id token.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class GoogleSignInClient {

    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        // One Google account per install: its token is made once and kept.
        SharedPreferences prefs = context.getSharedPreferences("gms_sign_in_stand_in", Context.MODE_PRIVATE);
        String idToken = prefs.getString("id_token", null);
        if (idToken == null) {
            idToken = "google-" + UUID.randomUUID();
            prefs.edit().putString("id_token", idToken).apply();
        }
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
                .putExtra(GoogleSignIn.EXTRA_ID_TOKEN, idToken);
    }

    /**
     * The token stays stored; Play services' signOut clears the signed-in account.
     */
    public void signOut() {
    }
}
