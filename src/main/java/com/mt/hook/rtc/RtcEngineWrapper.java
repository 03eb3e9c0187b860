/*
 * Holds a single RtcEngine for the app and exposes thin calls for channel, capture, preview and
 * direct CDN streaming. The constructor creates the engine with an RtcEventHandler, then sets the
 * live-broadcasting profile, the log file from LogFilePaths, web interoperability and
 * EncoderConfigs.defaultConfig; engine events then reach RtcEventListener objects added through
 * addListener. Most methods forward straight to the engine and log the SDK return code. destroy
 * detaches the handler, clears the singleton and destroys the SDK engine.
 */
package com.mt.hook.rtc;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.mt.hook.HookApplication;
import com.mt.hook.utils.LogUtils;

import io.agora.rtc2.DirectCdnStreamingMediaOptions;
import io.agora.rtc2.IDirectCdnStreamingEventHandler;
import io.agora.rtc2.LeaveChannelOptions;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

public class RtcEngineWrapper {
    private static RtcEngineWrapper instance;
    private RtcEngine engine;
    private RtcEventHandler eventHandler = new RtcEventHandler();

    /**
     * Uses HookApplication.instance as the context; later calls return the first instance, and
     * getInstance returns null before this runs or after destroy.
     */
    public static RtcEngineWrapper createInstance(String appId) {
        if (instance == null) {
            synchronized (RtcEngineWrapper.class) {
                if (instance == null) {
                    instance = new RtcEngineWrapper(HookApplication.instance, appId);
                }
            }
        }
        return instance;
    }

    public static RtcEngineWrapper getInstance() {
        return instance;
    }

    public RtcEngineWrapper(Context context, String appId) {
        this(context, appId, null);
    }

    public RtcEngineWrapper(Context context, String appId, RtcEventListener listener) {
        if (engine != null) {
            LogUtils.d("LiveRtcEngine", "LiveRtcEngine has been inited");
            return;
        }
        Context applicationContext = context.getApplicationContext();
        // The handler built here replaces the one from the field initializer and is the one given
        // to RtcEngine.create, so listeners added later reach the registered handler.
        eventHandler = new RtcEventHandler();
        if (listener != null) {
            eventHandler.addListener(listener);
        }
        try {
            engine = RtcEngine.create(applicationContext, appId, eventHandler);
            engine.setChannelProfile(io.agora.rtc2.Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            String filePath = LogFilePaths.getLogFilePath(applicationContext);
            engine.setLogFile(filePath);
            engine.enableWebSdkInteroperability(true);
            engine.setVideoEncoderConfiguration(EncoderConfigs.defaultConfig);
        } catch (Exception e) {
            LogUtils.d("LiveRtcEngine", "LiveRtcEngine init error");
            e.printStackTrace();
        }
    }

    public int stopLive() {
        int ret = engine.stopDirectCdnStreaming();
        LogUtils.d("LiveRtcEngine", "stopLive" + ret);
        return ret;
    }

    public void switchCamera() {
        engine.switchCamera();
    }

    public void addListener(RtcEventListener listener) {
        eventHandler.addListener(listener);
    }

    public SurfaceView createRendererView(Context context) {
        return RtcEngine.CreateRendererView(context);
    }

    public TextureView createTextureView(Context context) {
        return RtcEngine.CreateTextureView(context);
    }

    /**
     * The handler is removed before the engine is destroyed, so later callbacks no longer reach
     * listeners; clearing instance lets createInstance build a new engine.
     */
    public void destroy() {
        LogUtils.i("LiveRtcEngine", "destroy");
        if (engine != null) {
            engine.removeHandler(eventHandler);
        }
        engine = null;
        instance = null;
        RtcEngine.destroy();
    }

    public void disableVideo() {
        engine.disableVideo();
    }

    public void enableAudio() {
        engine.enableAudio();
    }

    public void enableVideo() {
        int ret = engine.enableVideo();
        LogUtils.i("LiveRtcEngine", "enableVideo --- " + ret);
    }

    public RtcEngine getEngine() {
        return engine;
    }

    /**
     * The engine takes info before uid, so the two are swapped when forwarded.
     */
    public void joinChannel(
            String token, String channelName, int optionalUid, String optionalInfo) {
        int ret = engine.joinChannel(token, channelName, optionalInfo, optionalUid);
        LogUtils.d("LiveRtcEngine", "joinChannel---" + ret);
    }

    public void leaveChannel(LeaveChannelOptions options) {
        int ret = engine.leaveChannel(options);
        LogUtils.d("LiveRtcEngine", "leaveChannel---" + ret);
    }

    public void muteLocalAudio(boolean mute) {
        engine.muteLocalAudioStream(mute);
    }

    public void muteLocalVideo(boolean mute) {
        engine.muteLocalVideoStream(mute);
    }

    public void disableAudioAndVideo() {
        if (engine != null) {
            engine.disableAudio();
            engine.disableVideo();
        }
    }

    /**
     * Disables audio and video on the engine as well as removing the listener, so detaching one
     * listener stops capture for all the others too.
     */
    public void detachListener(RtcEventListener listener) {
        disableAudioAndVideo();
        eventHandler.removeListener(listener);
    }

    public void clearListeners() {
        eventHandler.clearListeners();
    }

    public void setChannelProfile(int profile) {
        engine.setChannelProfile(profile);
    }

    public void setClientRole(int role) {
        int ret = engine.setClientRole(role);
        LogUtils.d("LiveRtcEngine", "setClientRole---" + ret);
    }

    public void setSpeakerphone(boolean on) {
        engine.setDefaultAudioRoutetoSpeakerphone(on);
    }

    public void setExternalVideoSource(
            boolean enable, boolean useTexture, boolean pushMode) {
        engine.setExternalVideoSource(enable, useTexture, pushMode);
    }

    /**
     * Sets the 1280x720 cdnConfig for direct CDN streaming only; channel encoding keeps the config
     * from the constructor or setEncoderConfig.
     */
    public void applyCdnConfig() {
        engine.setDirectCdnStreamingVideoConfiguration(EncoderConfigs.cdnConfig);
    }

    public void setEncoderConfig(VideoEncoderConfiguration config) {
        engine.setVideoEncoderConfiguration(config);
    }

    /**
     * The long uid is narrowed to int, keeping its low 32 bits, so 4294967295L becomes -1;
     * setupRemoteVideo does the same.
     */
    public void setupLocalVideo(long uid, View localView) {
        engine.setupLocalVideo(new VideoCanvas(localView, io.agora.rtc2.Constants.RENDER_MODE_HIDDEN, (int) uid));
    }

    public void setupRemoteVideo(long uid, View localView) {
        engine.setupRemoteVideo(new VideoCanvas(localView, io.agora.rtc2.Constants.RENDER_MODE_HIDDEN, (int) uid));
    }

    /**
     * Publishes the microphone and the custom video track, not the camera, to rtmpUrl; handler
     * receives the streaming events, the SDK return code is passed back, and stopLive ends the
     * stream.
     */
    public int startLive(IDirectCdnStreamingEventHandler handler, String rtmpUrl) {
        DirectCdnStreamingMediaOptions options = new DirectCdnStreamingMediaOptions();
        options.publishMicrophoneTrack = true;
        options.publishCustomVideoTrack = true;
        int ret = engine.startDirectCdnStreaming(handler, rtmpUrl, options);
        LogUtils.d("LiveRtcEngine", "startLive：" + ret);
        return ret;
    }

    public void startPreview() {
        int ret = engine.startPreview();
        LogUtils.i("LiveRtcEngine", "startPreview:" + ret);
    }
}
