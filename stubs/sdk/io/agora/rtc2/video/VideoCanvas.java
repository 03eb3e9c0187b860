// Stand-in for the Agora RTC SDK's VideoCanvas: holds the view, nothing is drawn into it.
package io.agora.rtc2.video;

import android.view.View;

public class VideoCanvas {
    public View view;
    public int renderMode;
    public int uid;
    public int mediaPlayerId;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }

    /**
     * Ignores mirrorMode and sourceType; Agora keeps both.
     */
    public VideoCanvas(View view, int renderMode, int mirrorMode, int sourceType, int mediaPlayerId, int uid) {
        this(view, renderMode, uid);
        this.mediaPlayerId = mediaPlayerId;
    }
}
