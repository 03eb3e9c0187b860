// Stand-in for the Agora RTC SDK's RtcEngine (native): lets the app's code run; sends no audio or
// video. A channel here is a room inside this process: engines that join the same channel name see
// each other join and leave (onJoinChannelSuccess, onUserJoined, onUserOffline), delivered on one
// callback thread as the SDK does. The media player and CDN streaming only report their states.
package io.agora.rtc2;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;

import io.agora.mediaplayer.Constants.MediaPlayerError;
import io.agora.mediaplayer.Constants.MediaPlayerState;
import io.agora.mediaplayer.IMediaPlayer;
import io.agora.mediaplayer.IMediaPlayerObserver;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RtcEngine {

    private static final Map<String, List<RtcEngine>> channels = new HashMap<>();
    private static final ExecutorService callbacks = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "rtc-callbacks");
        thread.setDaemon(true);
        return thread;
    });
    private static int nextPlayerId = 1;

    private final List<IRtcEngineEventHandler> handlers = new ArrayList<>();
    private String channel;
    private int uid;

    private RtcEngine(IRtcEngineEventHandler handler) {
        if (handler != null) {
            handlers.add(handler);
        }
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        return new RtcEngine(handler);
    }

    /**
     * Releases the engine, which leaves the channel it is in.
     */
    public static synchronized void destroy() {
        // Every channel in the process is emptied without posting any callback, so no engine hears
        // onLeaveChannel or onUserOffline.
        synchronized (channels) {
            for (List<RtcEngine> members : channels.values()) {
                for (RtcEngine member : members) {
                    member.channel = null;
                }
            }
            channels.clear();
        }
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public static TextureView CreateTextureView(Context context) {
        return new TextureView(context);
    }

    private void post(HandlerCall call) {
        List<IRtcEngineEventHandler> targets = new ArrayList<>(handlers);
        callbacks.execute(() -> {
            for (IRtcEngineEventHandler handler : targets) {
                call.on(handler);
            }
        });
    }

    private interface HandlerCall {
        void on(IRtcEngineEventHandler handler);
    }

    /**
     * Joins the named channel in this process: this engine is told it joined, and it and the
     * engines already there are told about each other.
     */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        List<RtcEngine> others;
        synchronized (channels) {
            if (channel != null) {
                return -17;
            }
            channel = channelName;
            // A uid of 0 stays 0 here, while the SDK assigns one; two engines joining with 0 would
            // report the same uid to each other.
            uid = optionalUid;
            List<RtcEngine> members = channels.computeIfAbsent(channelName, k -> new ArrayList<>());
            others = new ArrayList<>(members);
            members.add(this);
        }
        post(h -> h.onJoinChannelSuccess(channelName, optionalUid, 0));
        for (RtcEngine other : others) {
            other.post(h -> h.onUserJoined(optionalUid, 0));
            int otherUid = other.uid;
            post(h -> h.onUserJoined(otherUid, 0));
        }
        return 0;
    }

    public int leaveChannel(LeaveChannelOptions options) {
        List<RtcEngine> others;
        synchronized (channels) {
            if (channel == null) {
                return 0;
            }
            List<RtcEngine> members = channels.get(channel);
            members.remove(this);
            others = new ArrayList<>(members);
            if (members.isEmpty()) {
                channels.remove(channel);
            }
            channel = null;
        }
        int left = uid;
        for (RtcEngine other : others) {
            other.post(h -> h.onUserOffline(left, 0));
        }
        post(h -> h.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
        return 0;
    }

    public int leaveChannel() {
        return leaveChannel(new LeaveChannelOptions());
    }

    public void removeHandler(IRtcEngineEventHandler handler) {
        handlers.remove(handler);
    }

    /**
     * This and the settings calls below return 0 and change nothing, so no later call or callback
     * reflects them.
     */
    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setClientRole(int role) {
        return 0;
    }

    public int setLogFile(String filePath) {
        return 0;
    }

    public int enableWebSdkInteroperability(boolean enabled) {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    public int enableVideo() {
        return 0;
    }

    public int disableVideo() {
        return 0;
    }

    public int enableAudio() {
        return 0;
    }

    public int disableAudio() {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        return 0;
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        return 0;
    }

    public int setExternalVideoSource(boolean enable, boolean useTexture, boolean pushMode) {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas local) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas remote) {
        return 0;
    }

    public int startPreview() {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public int setDirectCdnStreamingVideoConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    private IDirectCdnStreamingEventHandler cdnHandler;

    /**
     * Reports RUNNING; nothing is pushed to the URL.
     */
    public int startDirectCdnStreaming(IDirectCdnStreamingEventHandler handler, String publishUrl,
                                       DirectCdnStreamingMediaOptions options) {
        cdnHandler = handler;
        callbacks.execute(() -> handler.onDirectCdnStreamingStateChanged(
                DirectCdnStreamingState.RUNNING, DirectCdnStreamingError.OK, ""));
        return 0;
    }

    public int stopDirectCdnStreaming() {
        IDirectCdnStreamingEventHandler handler = cdnHandler;
        cdnHandler = null;
        if (handler != null) {
            callbacks.execute(() -> handler.onDirectCdnStreamingStateChanged(
                    DirectCdnStreamingState.STOPPED, DirectCdnStreamingError.OK, ""));
        }
        return 0;
    }

    /**
     * A player that reports opening, playing and stopping as asked; it decodes nothing.
     */
    public IMediaPlayer createMediaPlayer() {
        int id;
        synchronized (RtcEngine.class) {
            id = nextPlayerId++;
        }
        return new IMediaPlayer() {
            private final List<IMediaPlayerObserver> observers = new ArrayList<>();

            private void report(MediaPlayerState state) {
                List<IMediaPlayerObserver> targets = new ArrayList<>(observers);
                callbacks.execute(() -> {
                    for (IMediaPlayerObserver observer : targets) {
                        observer.onPlayerStateChanged(state, MediaPlayerError.PLAYER_ERROR_NONE);
                    }
                });
            }

            @Override
            public int registerPlayerObserver(IMediaPlayerObserver observer) {
                observers.add(observer);
                return 0;
            }

            @Override
            public int unRegisterPlayerObserver(IMediaPlayerObserver observer) {
                observers.remove(observer);
                return 0;
            }

            @Override
            public int setPlayerOption(String key, int value) {
                return 0;
            }

            @Override
            public int setRenderMode(int renderMode) {
                return 0;
            }

            @Override
            public int open(String url, long startPos) {
                // Any url, even a bad one, reaches OPEN_COMPLETED at once; startPos is ignored,
                // and neither PLAYER_ERROR_URL_NOT_FOUND nor onCompleted ever arrives.
                report(MediaPlayerState.PLAYER_STATE_OPENING);
                report(MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED);
                return 0;
            }

            @Override
            public int play() {
                report(MediaPlayerState.PLAYER_STATE_PLAYING);
                return 0;
            }

            @Override
            public int stop() {
                report(MediaPlayerState.PLAYER_STATE_STOPPED);
                return 0;
            }

            @Override
            public int mute(boolean muted) {
                return 0;
            }

            @Override
            public int switchSrc(String src, boolean syncSource) {
                return 0;
            }

            @Override
            public int getMediaPlayerId() {
                return id;
            }

            @Override
            public int destroy() {
                observers.clear();
                return 0;
            }
        };
    }
}
