// Stand-in for the Facebook SDK's FacebookSdk: lets the app's start run; sends no app events.
package com.facebook;

public final class FacebookSdk {

    private static boolean autoLogAppEventsEnabled = true;

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        autoLogAppEventsEnabled = enabled;
    }
}
