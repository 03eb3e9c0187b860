// Small replacement for PictureSelector's PictureMimeType (com.luck.picture.lib), which is not served:
// the media type codes the app passes on (PictureSelector 2's values).
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
