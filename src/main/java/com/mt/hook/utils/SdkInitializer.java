package com.mt.hook.utils;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Sets up the SDKs that the screens use without starting them themselves.
 */
public class SdkInitializer {

    private boolean initialized;

    private SdkInitializer() {
    }

    public static SdkInitializer getInstance() {
        // The holder class is loaded on first call, so the instance is created lazily and only
        // once, by class initialization.
        return SingletonFactory.sInstance;
    }

    /**
     * Runs once per process: Fresco for the animated images, and Crashlytics, which collects
     * reports only when debug is off.
     */
    public synchronized void init(Context context, boolean debug) {
        if (initialized) {
            return;
        }
        // The flag is set before the SDK calls, so an init that throws is not tried again on the
        // next call.
        initialized = true;
        Fresco.initialize(context);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(!debug);
    }

    private static class SingletonFactory {
        private static SdkInitializer sInstance = new SdkInitializer();
    }
}
