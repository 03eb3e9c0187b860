// Stand-in for Google Play services' CommonStatusCodes: the code the app checks, with its real value.
package com.google.android.gms.common.api;

public class CommonStatusCodes {

    public static final int CANCELED = 16;
}
