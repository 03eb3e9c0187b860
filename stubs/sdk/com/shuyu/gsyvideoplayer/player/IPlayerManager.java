// Stand-in for GSYVideoPlayer (not served on Maven Central; its players decode in native code):
// lets the app's code run; the kind of player the app picks.
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
}
