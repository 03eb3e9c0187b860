// Stand-in for Google Play services' GoogleApiAvailability: the services count as present, as they are
// for the sign-in stand-in (see auth.api.signin.GoogleSignIn).
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    public boolean isUserResolvableError(int errorCode) {
        // Any nonzero code counts here; Play services accepts only some codes.
        return errorCode != ConnectionResult.SUCCESS;
    }
}
