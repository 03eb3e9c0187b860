// Stand-in for GSYVideoPlayer (not served on Maven Central; its players decode in native code):
// lets the app's code run; there is no player to choose.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {

    public static void setPlayManager(Class<? extends IPlayerManager> playManager) {
    }
}
