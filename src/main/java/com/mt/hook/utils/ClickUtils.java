package com.mt.hook.utils;

import android.view.View;

/**
 * Drops repeated taps: a tap counts as fast when the previous accepted tap was within the interval.
 */
public class ClickUtils {

    private static final long FAST_CLICK_INTERVAL = 500;
    private static final long FAST_DOUBLE_CLICK_INTERVAL = 1000;

    /**
     * Shared by both checks and by all views, so a tap accepted by one method resets the window of
     * the other.
     */
    private static long lastClickTime;
    private static int lastViewId;

    /**
     * True for a second tap within 500 ms, on any view.
     */
    public static boolean isFastClick(View view) {
        long now = System.currentTimeMillis();
        // A rejected tap leaves lastClickTime alone, so steady fast tapping still gets one tap
        // through every 500 ms.
        if (now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        lastViewId = view.getId();
        return false;
    }

    /**
     * True for a second tap on the same view within 1000 ms.
     */
    public static boolean isFastDoubleClick(View view) {
        long now = System.currentTimeMillis();
        if (view.getId() == lastViewId && now - lastClickTime < FAST_DOUBLE_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        lastViewId = view.getId();
        return false;
    }
}
