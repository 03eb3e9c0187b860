// Stand-in for Google Play services' ConnectionResult: the code the app checks, with its real value.
package com.google.android.gms.common;

public class ConnectionResult {

    public static final int SUCCESS = 0;
}
