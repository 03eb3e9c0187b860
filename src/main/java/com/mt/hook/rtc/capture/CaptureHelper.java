package com.mt.hook.rtc.capture;

import com.mt.hook.HookApplication;

import io.agora.capture.video.camera.CameraVideoManager;
import io.agora.rtc2.RtcEngine;

/**
 * Feeds the app's own camera capture (with the beauty pre-processor) to the engine, which was set
 * to an external video source for the call. Frames reach the engine through the capture
 * framework, so the engine itself is not kept.
 */
public class CaptureHelper {

    private final CameraVideoManager cameraManager;

    public CaptureHelper(RtcEngine engine) {
        // The manager comes from the application, not from the engine passed in.
        this.cameraManager = HookApplication.getInstance().getCameraVideoManager();
    }

    public void start() {
        cameraManager.startCapture();
    }

    public void release() {
        // Stops capture outright, without checking whether a live stream still needs it as
        // MediaHelper does.
        cameraManager.stopCapture();
    }
}
