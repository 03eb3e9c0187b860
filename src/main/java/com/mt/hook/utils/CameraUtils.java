package com.mt.hook.utils;

import android.hardware.Camera;

public class CameraUtils {

    /**
     * The info of the first camera facing the given way (Camera.CameraInfo.CAMERA_FACING_*), or
     * null when the device has none.
     */
    public static Camera.CameraInfo getCameraInfo(int facing) {
        // One info object is refilled for each camera and returned as is once it holds the match.
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return info;
            }
        }
        return null;
    }
}
