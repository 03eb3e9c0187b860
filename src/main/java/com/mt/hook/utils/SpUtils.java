/*
 * Caches one SharedPreferences wrapper per file name and exposes typed getters and setters. The
 * Application context is found by reflection on the framework's ActivityThread, so no init call is
 * needed. A call made before the Application exists throws NullPointerException. Writes default to
 * apply(); commit() is used only when isCommit is true.
 */
package com.mt.hook.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *     desc  : Sp管理类
 * </pre>
 */
public class SpUtils {

    /**
     * Keyed by file name only, so the mode passed with the first request for a name fixes that
     * name's mode from then on.
     */
    private static final Map<String, SpUtils> instances = new HashMap<>();

    private SharedPreferences prefs;

    private SpUtils(String name, int mode) {
        prefs = getApplication().getSharedPreferences(name, mode);
    }

    /**
     * Reads the current Application through hidden ActivityThread methods. Each reflection failure
     * is printed and then reported as the same NullPointerException as a null application.
     */
    private static Application getApplication() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object at = activityThread.getMethod("currentActivityThread").invoke(null);
            Object app = activityThread.getMethod("getApplication").invoke(at);
            if (app == null) {
                throw new NullPointerException("u should init first");
            }
            return (Application) app;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        throw new NullPointerException("u should init first");
    }

    public static SpUtils getDefault() {
        // A blank name maps to "spUtils", so this instance shares its file with getInstance called
        // with null, a blank name or "spUtils".
        return getInstance("", Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance(String spName, int mode) {
        if (isBlank(spName)) {
            spName = "spUtils";
        }
        SpUtils spUtils = instances.get(spName);
        if (spUtils == null) {
            synchronized (SpUtils.class) {
                // Checked again under the class lock, so threads racing on a new name end up
                // sharing one wrapper.
                spUtils = instances.get(spName);
                if (spUtils == null) {
                    spUtils = new SpUtils(spName, mode);
                    instances.put(spName, spUtils);
                }
            }
        }
        return spUtils;
    }

    /**
     * Null, empty or whitespace-only strings count as blank: "  " is blank, but " a " is not.
     */
    private static boolean isBlank(final String str) {
        if (str == null) {
            return true;
        }
        int len = str.length();
        for (int i = 0; i < len; ++i) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }


    public boolean getBoolean(@NonNull final String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(@NonNull final String key,
                              final boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public String getString(@NonNull final String key) {
        // A missing key yields the empty string rather than null.
        return getString(key, "");
    }

    public String getString(@NonNull final String key,
                            final String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /**
     * Writes asynchronously via apply(); use putString with isCommit true for a synchronous
     * write.
     */
    public void putString(@NonNull final String key, final String value) {
        putString(key, value, false);
    }

    public void putString(@NonNull final String key,
                           final String value,
                           final boolean isCommit) {
        if (isCommit) {
            // commit() finishes the disk write before returning; apply() updates memory at once
            // and writes to disk in the background.
            prefs.edit().putString(key, value).commit();
        } else {
            prefs.edit().putString(key, value).apply();
        }
    }

    public void putBoolean(@NonNull final String key, final boolean value) {
        putBoolean(key, value, false);
    }

    public void putBoolean(@NonNull final String key,
                            final boolean value,
                            final boolean isCommit) {
        if (isCommit) {
            prefs.edit().putBoolean(key, value).commit();
        } else {
            prefs.edit().putBoolean(key, value).apply();
        }
    }

    public void remove(@NonNull final String key) {
        remove(key, false);
    }

    public void remove(@NonNull final String key, final boolean isCommit) {
        if (isCommit) {
            prefs.edit().remove(key).commit();
        } else {
            prefs.edit().remove(key).apply();
        }
    }
}
