// Stand-in for Firebase Analytics: lets the app's code run; sends no events.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private final Map<String, String> userProperties = new HashMap<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Properties stay in this map only and are never attached to any event.
     */
    public void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }

    public void logEvent(String name, Bundle params) {
    }
}
