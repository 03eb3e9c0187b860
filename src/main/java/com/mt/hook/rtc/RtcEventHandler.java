/*
 * Receives engine callbacks, logs each one, and forwards seven of them to every RtcEventListener
 * in its list: connection state changes, first local and first remote video frame, joining the
 * channel, remote video state changes, and users joining or going offline. The other callbacks are
 * logged only. RtcEngineWrapper registers it when creating the engine and adds or removes
 * listeners through it. Listeners are called in the order they were added, on whatever thread the
 * SDK delivers the callback.
 */
package com.mt.hook.rtc;

import com.mt.hook.utils.LogUtils;

import io.agora.rtc2.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.Locale;

public class RtcEventHandler extends IRtcEngineEventHandler {

    /**
     * Plain list with no duplicate check: a listener added twice is called twice per event,
     * removeListener drops only its first occurrence, and clearListeners empties it.
     */
    private ArrayList<RtcEventListener> listeners = new ArrayList<>();

    public void addListener(RtcEventListener listener) {
        this.listeners.add(listener);
    }

    public void clearListeners() {
        this.listeners.clear();
    }

    public void removeListener(RtcEventListener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public void onConnectionLost() {
        LogUtils.i("RtcEventHandler", "onConnectionLost()");
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        LogUtils.i(
                "RtcEventHandler",
                String.format(
                        Locale.getDefault(),
                        "onConnectionStateChanged(), state:%d, reason:%d",
                        state,
                        reason));
        // State and reason go to listeners unchanged.
        for (RtcEventListener listener : listeners) {
            listener.onConnectionStateChanged(state, reason);
        }
    }

    @Override
    public void onError(int error) {
        // Errors are only logged; listeners are not told.
        LogUtils.i("RtcEventHandler", String.format(Locale.getDefault(), "onError(), error:%d", error));
    }

    @Override
    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
        // The base implementation runs before logging and notifying; the size and elapsed time are
        // not passed on to listeners.
        super.onFirstLocalVideoFrame(width, height, elapsed);
        LogUtils.i(
                "RtcEventHandler",
                String.format(
                        Locale.getDefault(),
                        "onFirstLocalVideoFrame(), width:%d, height:%d, elapsed:%d",
                        width,
                        height,
                        elapsed));
        for (RtcEventListener listener : listeners) {
            listener.firstLocalVideoFrameDrawn();
        }
    }

    /**
     * Logged only; listeners hear about remote video through onFirstRemoteVideoFrame instead.
     */
    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        LogUtils.i(
                "RtcEventHandler",
                String.format(
                        Locale.getDefault(),
                        "onFirstRemoteVideoDecoded(), uid:%d, width:%d, height:%d, elapsed:%d",
                        uid,
                        width,
                        height,
                        elapsed));
    }

    @Override
    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
        LogUtils.i(
                "RtcEventHandler",
                String.format(
                        Locale.getDefault(),
                        "onFirstRemoteVideoFrame(), uid:%d, width:%d, height:%d, elapsed:%d",
                        uid,
                        width,
                        height,
                        elapsed));
        for (RtcEventListener listener : listeners) {
            listener.firstRemoteVideoFrame();
        }
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        // The log label reads onSelfJoined rather than the callback name, and elapsed is not
        // forwarded.
        LogUtils.i(
                "RtcEventHandler",
                String.format(
                        Locale.getDefault(),
                        "onSelfJoined(), channel:%s, uid:%d, elapsed:%d",
                        channel,
                        uid,
                        elapsed));
        for (RtcEventListener listener : listeners) {
            listener.joinedChannel(channel, uid);
        }
    }

    @Override
    public void onLastmileProbeResult(LastmileProbeResult result) {
        LogUtils.i("RtcEventHandler", "onLastmileProbeResult()");
    }

    @Override
    public void onLastmileQuality(int quality) {
        LogUtils.i(
                "RtcEventHandler",
                String.format(Locale.getDefault(), "onLastmileQuality(), quality:%d", quality));
    }

    /**
     * Leaving the channel is logged but not forwarded, so listeners get no leave notice from this
     * handler.
     */
    @Override
    public void onLeaveChannel(RtcStats stats) {
        LogUtils.i("RtcEventHandler", "onLeaveChannel()");
    }

    @Override
    public void onLocalVideoStats(LocalVideoStats stats) {
        LogUtils.i("RtcEventHandler", "onLocalVideoStats()");
    }

    /**
     * Network quality is logged per uid but not forwarded.
     */
    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        LogUtils.i(
                "RtcEventHandler",
                String.format(
                        Locale.getDefault(),
                        "onNetworkQuality(), uid:%d, txQuality:%d, rxQuality:%d",
                        uid,
                        txQuality,
                        rxQuality));
    }

    @Override
    public void onRemoteAudioStats(RemoteAudioStats stats) {
        LogUtils.i("RtcEventHandler", "onRemoteAudioStats()");
    }

    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        LogUtils.i(
                "RtcEventHandler",
                String.format(
                        Locale.getDefault(),
                        "onRemoteVideoStateChanged(), uid:%d, state:%d, reason:%d, elapsed:%d",
                        uid,
                        state,
                        reason,
                        elapsed));
        // Only state and reason are forwarded; uid and elapsed are dropped, so listeners cannot
        // tell whose video changed.
        for (RtcEventListener listener : listeners) {
            listener.remoteVideoStateChanged(state, reason);
        }
    }

    @Override
    public void onRemoteVideoStats(RemoteVideoStats stats) {
        LogUtils.i("RtcEventHandler", "onRemoteVideoStats()");
    }

    @Override
    public void onRtcStats(RtcStats stats) {
        LogUtils.i(
                "RtcEventHandler",
                String.format(Locale.getDefault(), "onRtcStats(), userCount:%d", stats.users));
    }

    @Override
    public void onStreamPublished(String url, int error) {
        LogUtils.i(
                "RtcEventHandler",
                String.format(Locale.getDefault(), "onStreamPublished(), url:%s, error:%d", url, error));
    }

    @Override
    public void onStreamUnpublished(String url) {
        LogUtils.i("RtcEventHandler", String.format(Locale.getDefault(), "onStreamUnpublished(), url:%s", url));
    }

    /**
     * Logged under the label onOpponentJoined; only the uid reaches listeners.
     */
    @Override
    public void onUserJoined(int uid, int elapsed) {
        LogUtils.i(
                "RtcEventHandler",
                String.format(Locale.getDefault(), "onOpponentJoined(), uid:%d, elapsed:%d", uid, elapsed));
        for (RtcEventListener listener : listeners) {
            listener.userJoined(uid);
        }
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        LogUtils.i(
                "RtcEventHandler",
                String.format(Locale.getDefault(), "onUserOffline(), uid:%d, reason:%d", uid, reason));
        // The int uid is widened to long for userLeft and the offline reason is dropped, so uid -5
        // arrives as -5L.
        for (RtcEventListener listener : listeners) {
            listener.userLeft(uid);
        }
    }
}
