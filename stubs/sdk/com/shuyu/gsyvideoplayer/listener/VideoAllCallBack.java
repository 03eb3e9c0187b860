// Stand-in for GSYVideoPlayer (not served on Maven Central; its players decode in native code):
// lets the app's code run; no playback events happen.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
