// Small replacement for PictureSelector's PermissionChecker (com.luck.picture.lib), which is not
// served: the media read permissions for this Android version.
package com.luck.picture.lib.permissions;

import android.Manifest;
import android.os.Build;

public class PermissionChecker {

    public static String[] getMediaPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
