/*
 * Tries a fixed list of vendor auto-start pages in order and starts the first one the device
 * accepts; when none starts, it falls back to the standard app details settings screen. NEW_TASK
 * is added to every intent so a non-activity context can start them.
 */
package com.mt.hook.utils;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the vendor's auto-start manager, or the app's details page where the ROM has none.
 */
public class AutoStartSettings {

    /**
     * Each entry names a vendor package and its activity; the first one that starts wins, so order
     * matters only where a device has several.
     */
    private static final ComponentName[] AUTO_START_PAGES = {
            new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
            new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
            new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
    };

    public static void openAutoStartSettings(Context context) {
        for (ComponentName page : AUTO_START_PAGES) {
            Intent intent = new Intent().setComponent(page).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
                // Returns at the first page that starts; an unknown component throws
                // ActivityNotFoundException, a non-exported one SecurityException, and both move
                // on to the next entry.
                return;
            } catch (ActivityNotFoundException | SecurityException ignore) {
                // Not this vendor: try the next page.
            }
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
