/*
 * Process-wide settings and runtime state kept as public static fields with no synchronization,
 * read and written directly by other classes; for example, HookApplication flips online as the app
 * moves between foreground and background.
 */
package com.mt.hook;

import com.mt.hook.analytics.AnalyticsEvent;

public class Config {

    public static boolean enableLogging;
    public static boolean enableReport;
    public static boolean enableAds;

    public static long sessionStartTime;

    public static boolean enableSound;
    public static boolean enableNotifications;

    /**
     * The foreground listener in HookApplication sets this only in the process whose name it
     * checks.
     */
    public static boolean  online;

    public static long lastSyncTime;

    public static boolean isFirstLaunch;

    public static boolean  isVip;

    public static boolean  isPlaying;

    public static AnalyticsEvent primaryAudioPlayer;
    public static AnalyticsEvent secondaryAudioPlayer;

    public static boolean  isRecording;

    public static String deviceToken;

    public static long startTime;

    /**
     * Incoming calls show as the overlay dialog instead of the full call screen.
     */
    public static boolean ringDialogEnabled;
}
