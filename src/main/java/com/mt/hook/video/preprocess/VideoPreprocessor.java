package com.mt.hook.video.preprocess;

import android.content.Context;

import io.agora.capture.framework.modules.processors.IPreprocessor;

/**
 * The beauty pre-processor handed to the camera capture at start.
 */
public class VideoPreprocessor implements IPreprocessor {

    private final Context context;

    /**
     * The context is kept as passed, not switched to the application context.
     */
    public VideoPreprocessor(Context context) {
        this.context = context;
    }
}
