// Stand-in for Agora VideoCapture's CameraVideoManager (not on Maven Central): lets the app's start
// and call screens run; opens no camera and makes no frames. It only keeps the state it is given.
package io.agora.capture.video.camera;

import android.content.Context;
import android.view.View;

import io.agora.capture.framework.modules.processors.IPreprocessor;

public class CameraVideoManager {

    private final Context context;
    private final IPreprocessor preprocessor;
    private View localPreview;
    private int facing;
    private boolean capturing;

    public CameraVideoManager(Context context, IPreprocessor preprocessor) {
        this.context = context;
        this.preprocessor = preprocessor;
    }

    public void setLocalPreview(View view, String id) {
        localPreview = view;
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    public void switchCamera() {
        facing = facing == 0 ? 1 : 0;
    }

    public void startCapture() {
        capturing = true;
    }

    public void stopCapture() {
        capturing = false;
    }
}
