// Stand-in for the capture framework's global context (capture.context, not on Maven Central):
// lets the app's start run; opens no camera.
package capture.context;

import android.content.Context;

public class CaptureContext {

    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
