/*
 * Throttles permission reminders and remembers when the user declined overlay or notification
 * permission, using a private preferences file. Each record method stores the current time under
 * its own key. The matching enabled check returns true only when more than a day has passed since
 * that time. With nothing stored the time reads as 0, so the check is true. The on-user flags
 * default to true and are only ever set to false here, so a decline persists until the preferences
 * are cleared.
 */
package com.mt.hook.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.mt.hook.HookApplication;

public class NotificationOpenRemindRepo {

    private static final String PERMISSION_OPEN_REMIND = "permission_open_remind";
    private static final String BACKGROUND_START_REMIND = "background_start_remind";
    private static final String DRAW_OVERLAYS_REMIND = "draw_overlays_remind";
    private static final String NOTIFY_REMIND = "notify_remind";
    private static final String DRAW_OVERLAYS_ON_USER = "draw_overlays_on_user";
    private static final String NOTIFY_ON_USER = "notify_on_user";
    private final SharedPreferences mPreferences;

    public NotificationOpenRemindRepo() {
        final HookApplication application = HookApplication.getInstance();
        mPreferences = application.getSharedPreferences(PERMISSION_OPEN_REMIND, Context.MODE_PRIVATE);
    }

    // Each reminder may show again once a day has passed since the last one.
    public boolean backgroundStartEnabled() {
        long lastTime = mPreferences.getLong(BACKGROUND_START_REMIND, 0L);
        // 86400000 ms is 24 hours. For example, a reminder recorded at time T is enabled again
        // from T plus 86400001 ms, and exactly 24 hours later the check still returns false.
        return System.currentTimeMillis() - lastTime > 86400000L;
    }

    public boolean drawOverlaysEnabled() {
        long lastTime = mPreferences.getLong(DRAW_OVERLAYS_REMIND, 0L);
        return System.currentTimeMillis() - lastTime > 86400000L;
    }

    public boolean notifyRemindEnabled() {
        long lastTime = mPreferences.getLong(NOTIFY_REMIND, 0L);
        return System.currentTimeMillis() - lastTime > 86400000L;
    }

    public boolean onUserEnabledDrawOverlays() {
        // Stays true until onUserNotEnabledDrawOverlays has run.
        return mPreferences.getBoolean(DRAW_OVERLAYS_ON_USER, true);
    }

    public boolean onUserEnabledNotify() {
        return mPreferences.getBoolean(NOTIFY_ON_USER, true);
    }

    public void onUserNotEnabledDrawOverlays() {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(DRAW_OVERLAYS_ON_USER, false);
        editor.apply();
    }

    public void onUserNotEnabledNotify() {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(NOTIFY_ON_USER, false);
        editor.apply();
    }

    /**
     * The enabled check reads only this timestamp, so the reminder stays allowed until this method
     * records it.
     */
    public void recordBackgroundStartRemind() {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putLong(BACKGROUND_START_REMIND, System.currentTimeMillis());
        editor.apply();
    }

    public void recordDrawOverlaysRemind() {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putLong(DRAW_OVERLAYS_REMIND, System.currentTimeMillis());
        editor.apply();
    }

    public void recordNotifyRemind() {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putLong(NOTIFY_REMIND, System.currentTimeMillis());
        editor.apply();
    }

}
