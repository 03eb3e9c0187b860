package mqtt.event;

import android.text.TextUtils;
import android.util.Log;

/**
 * Logger variant that is enabled by default, although only error writes anything.
 */
public class DebugLogger {

    /**
     * Starts true, so error calls that pass the argument checks reach Log.e.
     */
    private static boolean enabled = true;

    /**
     * Same as the three-argument form, with a <code>null</code> tr.
     */
    public static void verbose(String tag, String message) {
        verbose(tag, message, null);
    }

    /**
     * Verbose output is disabled; only the argument checks remain and nothing is written.
     */
    public static void verbose(String tag, String message, Throwable tr) {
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
        error(tag, message, null);
    }

    /**
     * Log an error message and an optional throwable when logging is enabled.
     */
    public static void error(String tag, String message, Throwable tr) {
        // Error is the only level here that writes output.
        if (!enabled)
            return;
        if (TextUtils.isEmpty(tag))
            return;
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // tr may be null, as the two-argument overload always passes it.
        Log.e(tag, message, tr);
    }

    /**
     * Same as the three-argument form, with a <code>null</code> tr.
     */
    public static void info(String tag, String message) {
        info(tag, message, null);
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
        warn(tag, message, null);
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
}
