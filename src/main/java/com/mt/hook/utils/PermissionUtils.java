package com.mt.hook.utils;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Runtime permission checks and requests, and the special permissions that live in system
 * settings (overlay, background start, battery optimization, full-screen alerts).
 */
public class PermissionUtils {

    /**
     * An empty array gives true; the loop stops at the first permission not granted.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void requestPermissions(Fragment fragment, String[] permissions, int requestCode) {
        // The results come back to this fragment's onRequestPermissionsResult, not to the
        // activity's.
        fragment.requestPermissions(permissions, requestCode);
    }

    /**
     * True when the request returned results and every one was granted; a cancelled request
     * returns an empty array.
     */
    public static boolean isAllGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        // One denied permission makes the whole request count as denied.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean allGranted(int[] grantResults) {
        return isAllGranted(grantResults);
    }

    public static boolean isGranted(int[] grantResults) {
        return isAllGranted(grantResults);
    }

    public static boolean verifyGranted(int[] grantResults) {
        return isAllGranted(grantResults);
    }

    /**
     * Whether the app may draw over other apps; when not and openSettings is set, the overlay
     * settings page is opened.
     */
    public static boolean canDrawOverlays(Context context, boolean openSettings) {
        boolean granted = Settings.canDrawOverlays(context);
        if (!granted && openSettings) {
            // The returned value is the state before the settings page opens; callers must check
            // again when the user comes back.
            openOverlaySettings(context);
        }
        return granted;
    }

    public static boolean checkOverlayPermission(Context context, boolean openSettings) {
        return canDrawOverlays(context, openSettings);
    }

    public static boolean hasOverlayPermission(Context context, boolean openSettings) {
        return canDrawOverlays(context, openSettings);
    }

    /**
     * From Android 10 an app may start screens from the background only while it can draw
     * overlays.
     */
    public static boolean canStartInBackground(Context context) {
        // Below Android 10 background starts are not limited, so true is returned without a check.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || Settings.canDrawOverlays(context);
    }

    public static boolean hasBackgroundPermission(Context context) {
        return canStartInBackground(context);
    }

    /**
     * From Android 14 full-screen call alerts need the user's consent.
     */
    public static boolean hasFullScreenPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return true;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The user can change this choice while the app runs, so it is read on each call rather
        // than kept.
        return manager.canUseFullScreenIntent();
    }

    public static boolean isIgnoringBatteryOptimizations(Context context) {
        PowerManager manager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Only this app's own package is checked.
        return manager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    public static void openOverlaySettings(Context context) {
        startSettings(context, Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
    }

    public static void openBatteryOptimizationSettings(Context context) {
        // The system dialog for this action needs the REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
        // permission in the manifest.
        startSettings(context, Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
    }

    /**
     * Background starts follow the overlay permission, so its settings page is opened.
     */
    public static void openBackgroundStartSettings(Context context) {
        openOverlaySettings(context);
    }

    private static void startSettings(Context context, String action) {
        // The "package:" data URI opens the page for this app instead of a list of all apps.
        Intent intent = new Intent(action, Uri.parse("package:" + context.getPackageName()));
        // Needed so that a context that is not an activity can start the settings page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
