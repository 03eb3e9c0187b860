package com.mt.hook.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's photo view for previews and private photos.
 */
public class PhotoView extends com.luck.picture.lib.photoview.PhotoView {

    /**
     * The library PhotoView, unchanged, under the app's widget package.
     */
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
