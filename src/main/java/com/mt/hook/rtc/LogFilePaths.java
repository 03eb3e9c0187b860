/*
 * Builds the absolute path of the SDK log file agora-rtc.log inside a "log" folder, creating that
 * folder when it is missing; RtcEngineWrapper hands the result to setLogFile.
 */
package com.mt.hook.rtc;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;

public class LogFilePaths {

    public static String getLogFilePath(Context context) {
        File file;
        // From Android 10 (Q) the folder lives under the app's own external Documents directory;
        // older versions use a folder named after the package at the external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            file =
                    new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "log");
        } else {
            String packDir =
                    Environment.getExternalStorageDirectory().getAbsolutePath()
                            + File.separator
                            + context.getPackageName()
                            + File.separator
                            + "log";
            file = new File(packDir);
            if (!file.exists()) {
                if (!file.mkdir()) {
                    file = null;
                }
            }
        }
        if (file != null && !file.exists()) {
            if (!file.mkdir()) {
                // An empty string is returned when the folder cannot be created.
                return "";
            }
        }
        File logFile = new File(file, "agora-rtc.log");
        return logFile.getAbsolutePath();
    }
}
