/*
 * Builds a temporary video path under the application's external cache directory in a static
 * initializer.
 */
package com.mt.hook;

import android.os.Environment;

import java.io.File;

public class FilePaths {

    public static String tempVideoPath;

    static {
        String recordPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + System.currentTimeMillis() + "luyin.3gp";

        // Needs HookApplication's instance already set, so this class must not be loaded before
        // the application's onCreate.
        tempVideoPath = HookApplication.getInstance().getExternalCacheDir().getAbsolutePath() + File.separator +"temp_video";
    }
}
