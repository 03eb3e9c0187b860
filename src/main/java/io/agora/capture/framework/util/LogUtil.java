package io.agora.capture.framework.util;

import android.util.Log;

/**
 * Logging is off until setDEBUG(true) is called; only e() ever writes to the Android log, with the
 * caller's simple class name as tag.
 */
public class LogUtil {
    /**
     * Volatile so a flag set on one thread is seen by logging calls on others without locking.
     */
    private static volatile boolean DEBUG = false;

    private LogUtil() {
        // Blocks construction even through reflection, since every member is static.
        throw new UnsupportedOperationException("Cannot initialize " + getClass().getCanonicalName() + " class");
    }

    public static void d(Object cls, Object obj) {
        // A null class or message is dropped silently rather than throwing.
        if (!DEBUG || cls == null || obj == null) {
            return;
        }
        // message parts are evaluated but not written to the log
        cls.getClass().getSimpleName();
        obj.toString().trim();
    }

    public static void e(Object cls, Object obj) {
        if (!DEBUG || cls == null || obj == null) {
            return;
        }
        Log.e(cls.getClass().getSimpleName(), obj.toString().trim());
    }

    public static void i(Object cls, Object obj) {
        if (!DEBUG || cls == null || obj == null) {
            return;
        }
        // message parts are evaluated but not written to the log
        cls.getClass().getSimpleName();
        obj.toString().trim();
    }

    public static synchronized void setDEBUG(boolean z) {
        synchronized (LogUtil.class) {
            DEBUG = z;
        }
    }

    public static void w(Object cls, Object obj) {
        if (!DEBUG || cls == null || obj == null) {
            return;
        }
        // message parts are evaluated but not written to the log
        cls.getClass().getSimpleName();
        obj.toString().trim();
    }
}
