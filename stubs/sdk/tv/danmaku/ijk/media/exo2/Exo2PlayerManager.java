// Stand-in for GSYVideoPlayer (not served on Maven Central; its players decode in native code):
// lets the app's code run; GSYVideoPlayer's ExoPlayer choice, named by the app and never run.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public class Exo2PlayerManager implements IPlayerManager {
}
