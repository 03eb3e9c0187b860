// Stand-in for GSYVideoPlayer (not served on Maven Central; its players decode in native code):
// lets the app's code run; there are no players to release.
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {

    public static void releaseAllVideos() {
    }
}
