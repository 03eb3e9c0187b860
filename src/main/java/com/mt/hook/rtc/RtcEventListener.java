/*
 * Callbacks that RtcEventHandler forwards from engine events; userLeft takes a long uid while the
 * others take int.
 */
package com.mt.hook.rtc;

public interface RtcEventListener {
    void joinedChannel(String channel, int uid);

    void userJoined(int uid);

    void userLeft(long uid);

    void onConnectionStateChanged(int state, int reason);

    void firstLocalVideoFrameDrawn();

    void firstRemoteVideoFrame();

    void remoteVideoStateChanged(int state, int reason);
}
