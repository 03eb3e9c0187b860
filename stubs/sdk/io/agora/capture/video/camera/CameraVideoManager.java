// Stand-in for Agora VideoCapture's CameraVideoManager (not on Maven Central): lets the app's start
// run; opens no camera.
package io.agora.capture.video.camera;

import android.content.Context;

import io.agora.capture.framework.modules.processors.IPreprocessor;

public class CameraVideoManager {

    private final Context context;
    private final IPreprocessor preprocessor;

    public CameraVideoManager(Context context, IPreprocessor preprocessor) {
        this.context = context;
        this.preprocessor = preprocessor;
    }
}
