package com.mt.hook.utils.track;

import com.mt.hook.utils.LogUtils;

/**
 * Traces the steps of a call or a live session in the log, keyed by the call or user id.
 */
public class EventTracker {

    private static final String TAG = "EventTracker";

    public static void track(long id, String event) {
        // This has no "call" or "user" prefix, unlike the two methods below, so the line does not
        // say which kind of id it is.
        LogUtils.info(TAG, id + " " + event);
    }

    public static void trackCall(long callId, String event) {
        LogUtils.info(TAG, "call " + callId + " " + event);
    }

    public static void trackUser(long userId, String event) {
        LogUtils.info(TAG, "user " + userId + " " + event);
    }
}
