package com.mt.hook.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Uris for the app's own files, read in-process (image loaders).
 */
public class FileUriUtils {

    public static Uri getUriForFile(Context context, File file) {
        return Uri.fromFile(file);
    }
}
