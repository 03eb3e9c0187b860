package app.log;

import android.text.TextUtils;
import android.util.Log;

/**
 * Static-only wrapper over android.util.Log; every level drops calls with an empty or null tag or
 * message.
 */
public class Logger {

    /**
     * Defaults to false and nothing shown sets it, so every method here returns at its first
     * check.
     */
    private static boolean enabled;

    /**
     * Same as the three-argument form, with a <code>null</code> tr.
     */
    public static void verbose(String tag, String message) {
        Logger.verbose(tag, message, null);
    }

    /**
     * Verbose output is disabled; only the argument checks remain and nothing is written.
     */
    public static void verbose(String tag, String message, Throwable tr) {
        // Checked before the tag and message so a disabled logger does no other work.
        if (!enabled)
            return;
        if (TextUtils.isEmpty(tag))
            return;
        if (TextUtils.isEmpty(message)) {
            return;
        }
    }

    /**
     * Log an error message, with a <code>null</code> tr.
     */
    public static void error(String tag, String message) {
        Logger.error(tag, message, null);
    }

    /**
     * Log an error message and an optional throwable when logging is enabled.
     */
    public static void error(String tag, String message, Throwable tr) {
        // Of all the levels, only error reaches Log.e, and only when enabled, the tag is non-empty
        // and the message is non-empty.
        if (!enabled)
            return;
        if (TextUtils.isEmpty(tag))
            return;
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // tr may be null; the two-argument overload always passes null here.
        Log.e(tag, message, tr);
    }

    /**
     * Same as the three-argument form, with a <code>null</code> tr.
     */
    public static void info(String tag, String message) {
        Logger.info(tag, message, null);
    }

    /**
     * Info output is disabled; only the argument checks remain and nothing is written.
     */
    public static void info(String tag, String message, Throwable tr) {
        if (!enabled)
            return;
        if (TextUtils.isEmpty(tag))
            return;
        if (TextUtils.isEmpty(message)) {
            return;
        }
    }

    /**
     * Same as the three-argument form, with a <code>null</code> tr.
     */
    public static void warn(String tag, String message) {
        Logger.warn(tag, message, null);
    }

    /**
     * Warn output is disabled; only the argument checks remain and nothing is written.
     */
    public static void warn(String tag, String message, Throwable tr) {
        if (!enabled)
            return;
        if (TextUtils.isEmpty(tag))
            return;
        if (TextUtils.isEmpty(message)) {
            return;
        }
    }

    /**
     * Same as the three-argument form, with a <code>null</code> tr.
     */
    public static void debug(String tag, String message) {
        Logger.debug(tag, message, null);
    }

    /**
     * Debug output is disabled; only the argument checks remain and nothing is written.
     */
    public static void debug(String tag, String message, Throwable tr) {
        if (!enabled)
            return;
        if (TextUtils.isEmpty(tag))
            return;
        if (TextUtils.isEmpty(message)) {
            return;
        }
    }
}
