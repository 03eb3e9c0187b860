/*
 * Puts plain text on the system clipboard under a label; the three public methods do the same
 * thing and all end in copy.
 */
package com.mt.hook.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts plain text on the system clipboard under a label; callers tell the user.
 */
public class ClipboardUtil {

    public static void copy(Context context, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service the copy is skipped with no error.
        if (clipboard == null) return;
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
    }

    public static void copyText(Context context, String label, String text) {
        copy(context, label, text);
    }

    public static void copyToClipboard(Context context, String label, String text) {
        copy(context, label, text);
    }
}
