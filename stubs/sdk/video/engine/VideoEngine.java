// Stand-in for the camera video engine the host screen listens to (video.engine, origin unknown, not
// on Maven Central): lets the app's code run; no camera is opened. Choosing a camera reports the
// capture size the engine would run at.
package video.engine;

import android.hardware.Camera;

public class VideoEngine {

    public interface Listener {
        void onVideoSizeUpdated(int width, int height);
    }

    private static VideoEngine instance;
    private Listener listener;

    public static synchronized VideoEngine getInstance() {
        if (instance == null) {
            instance = new VideoEngine();
        }
        return instance;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setCamera(int cameraId, Camera.CameraInfo info) {
        if (listener != null) {
            listener.onVideoSizeUpdated(1024, 576);
        }
    }
}
