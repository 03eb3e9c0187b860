/*
 * Shows short-length toasts from either a string resource id or text, always through the caller's
 * application context rather than the context passed in.
 */
package com.mt.hook.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * <pre>
 *     desc  : Toast相关工具类
 * </pre>
 */
public class ToastUtils {
    public static void showToast(Context context, int toastId) {
        Toast toast = Toast.makeText(context.getApplicationContext(), toastId, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showToast(Context context, CharSequence s) {
        Toast toast = Toast.makeText(context.getApplicationContext(), s, Toast.LENGTH_SHORT);
        toast.show();
    }
}
