// Stand-in for MobSDK (ShareSDK's base, not on Maven Central): lets the app's start run; contacts
// no service.
package com.mob;

import android.content.Context;

public class MobSDK {

    private static Context context;
    private static boolean policyGranted;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /**
     * The callback (an OperationCallback in the real SDK) is not called.
     */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGranted = granted;
    }
}
