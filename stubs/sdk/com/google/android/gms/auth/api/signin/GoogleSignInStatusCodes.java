// Stand-in for Google Play services' GoogleSignInStatusCodes: the code the app checks, with its real value.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInStatusCodes {

    public static final int SIGN_IN_CANCELLED = 12501;
}
