/*
 * Checks Google Play Services status with GoogleApiAvailability. Both methods return false only
 * for a user-resolvable error code, and true for success or for an error that cannot be resolved.
 * checkGooglePlayServices can also show an app alert dialog in the false case.
 */
package com.mt.hook.utils;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.mt.hookh.R;

public class GmsUtils {
    /**
     * 检查Google Play Services是否可用
     * @return 存在用户可解决的错误时返回false，否则返回true
     */
    public static boolean checkGooglePlayServices(Activity activity, boolean showDialog){
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(activity);
        // An error that is not user-resolvable skips this block and still returns true.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                // 若设备支持传入参数对应的错误类型，弹出错误提示框
                if (showDialog) {
                    // The dialog is built from app string resources; its OK button only dismisses
                    // it and offers no way to resolve the error.
                    new AlertDialog.Builder(activity)
                            .setTitle(R.string.gms)
                            .setMessage(R.string.unsupport_gms)
                            .setPositiveButton(R.string.ok,
                                    (dialog, which) -> dialog.dismiss())
                            .show();
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Makes the same decision as checkGooglePlayServices but never shows a dialog.
     */
    public static boolean isGooglePlayServicesAvailable(Context activity) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(activity);
        if (resultCode == ConnectionResult.SUCCESS) {
            return true;
        } else if (apiAvailability.isUserResolvableError(resultCode)) {
            return false;
        } else {
            return true;
        }
    }


}
