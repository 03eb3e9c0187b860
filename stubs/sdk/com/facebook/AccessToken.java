// Stand-in for the Facebook SDK's AccessToken: the token the login stand-in handed out (see
// login.LoginManager), kept for the process; the app's server takes it as the account.
package com.facebook;

public class AccessToken {

    private static AccessToken current;

    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    /**
     * Only checks that a token is set; the real SDK also checks that it has not expired.
     */
    public static boolean isCurrentAccessTokenActive() {
        return current != null;
    }

    public String getToken() {
        return token;
    }
}
