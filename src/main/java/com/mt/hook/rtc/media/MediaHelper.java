package com.mt.hook.rtc.media;

import com.mt.hook.HookApplication;

import io.agora.capture.video.camera.CameraVideoManager;
import io.agora.rtc2.RtcEngine;

/**
 * The host's camera goes to the engine as an external source; this keeps the capture running while
 * either a live stream or a call needs it.
 */
public class MediaHelper {

    private final CameraVideoManager cameraManager;
    /**
     * Two flags, not a counter: two overlapping starts of the same kind are ended by a single
     * stop.
     */
    private boolean live;
    private boolean inCall;

    public MediaHelper(RtcEngine engine) {
        this.cameraManager = HookApplication.getInstance().getCameraVideoManager();
    }

    public void onLiveStart() {
        live = true;
        cameraManager.startCapture();
    }

    public void onLiveStop() {
        live = false;
        stopIfIdle();
    }

    public void onCallStart() {
        inCall = true;
        cameraManager.startCapture();
    }

    public void onCallEnd() {
        inCall = false;
        stopIfIdle();
    }

    /**
     * Capture stops only when both flags are clear, so ending a call during a live stream keeps
     * the camera on.
     */
    private void stopIfIdle() {
        if (!live && !inCall) {
            cameraManager.stopCapture();
        }
    }
}
