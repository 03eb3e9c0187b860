/*
 * Wraps one media player created from the RtcEngine and fans its callbacks out to registered
 * MediaPlayerListener objects. The SDK observer posts state, event, buffer and completion
 * callbacks to HookApplication.mainHandler, and the posted tasks update the opening/opened flags
 * and call the listeners. openUrl starts a source, playback begins on its own once the open
 * completes, and setView routes the player's frames into the engine's local video canvas. release
 * tears all of this down and clears the singleton so createInstance can build a fresh one.
 */
package com.mt.hook.rtc;

import android.text.TextUtils;
import android.view.View;

import com.mt.hook.HookApplication;
import com.mt.hook.utils.LogUtils;
import com.mt.hook.utils.ThreadUtils;

import io.agora.mediaplayer.Constants;
import io.agora.mediaplayer.IMediaPlayer;
import io.agora.mediaplayer.IMediaPlayerObserver;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.VideoCanvas;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 媒体播放器封装
 */
public class MediaPlayerManager {
    private static final String TAG = "com.mt.hook.h.h";

    private static MediaPlayerManager instance;
    private RtcEngine engine;

    public static MediaPlayerManager getInstance() {
        return instance;
    }

    /**
     * Double-checked lazy creation; once an instance exists the engine argument is ignored, and
     * getInstance returns null until this runs or after release.
     */
    public static MediaPlayerManager createInstance(RtcEngine engine) {
        if (instance == null) {
            synchronized (MediaPlayerManager.class) {
                if (instance == null) {
                    instance = new MediaPlayerManager(engine);
                }
            }
        }
        return instance;
    }


    private IMediaPlayer player;
    private String currentUrl;
    /**
     * True from the OPENING state until STOPPED, FAILED, PLAYBACK_COMPLETED or a successful
     * stopPlayer; it stays true while a source plays, which is what openUrl and reset test.
     */
    private boolean opening;
    /**
     * Set on OPEN_COMPLETED and cleared on STOPPED or PLAYBACK_COMPLETED; setMuted does nothing
     * while this is false.
     */
    private boolean opened;
    /**
     * Last mute value the player accepted; setMuted uses it to skip repeated calls and reset sets
     * it back to false.
     */
    private boolean muted;
    private WeakReference<View> viewRef;

    /**
     * Set to null by release; every notify loop checks for null, so tasks still queued on the main
     * handler after release call no listener.
     */
    private List<MediaPlayerListener> listeners;

    /**
     * Callbacks only log or post work to the main handler; apart from onCompleted clearing
     * currentUrl, flag changes and listener calls happen in the posted tasks.
     */
    IMediaPlayerObserver observer = new IMediaPlayerObserver() {
        @Override
        public void onPlayerStateChanged(
                Constants.MediaPlayerState state, Constants.MediaPlayerError error) {
            LogUtils.d(TAG, state.name() + "-------" + error.name());
            HookApplication.mainHandler.post(() -> notifyPlayerState(state));
        }

        @Override
        public void onPositionChanged(long position) {
            LogUtils.d(TAG, "onPositionChanged");
        }

        @Override
        public void onPlayerEvent(Constants.MediaPlayerEvent eventCode, long elapsedTime, String message) {
            LogUtils.d(TAG, "onPlayerEvent---" + eventCode.name());
            HookApplication.mainHandler.post(() -> notifyPlayerEvent(eventCode));
        }

        @Override
        public void onMetaData(Constants.MediaPlayerMetadataType type, byte[] data) {
            LogUtils.d(TAG, "onMetaData");
        }

        @Override
        public void onPlayBufferUpdated(long playCachedBuffer) {
            // Each buffer update posts another onPlaying, so listeners can receive onPlaying many
            // times per playback, besides the one sent for the PLAYING state.
            HookApplication.mainHandler.post(() -> notifyPlaying());
        }

        @Override
        public void onCompleted() {
            LogUtils.d(TAG, "onCompleted");
            // Clearing the URL lets openUrl open the same address again after playback ends, since
            // openUrl ignores a URL equal to currentUrl.
            currentUrl = "";
            HookApplication.mainHandler.post(() -> notifyCompleted());
        }

        @Override
        public void onAgoraCDNTokenNeedRenew() {
            LogUtils.d(TAG, "onAgoraCDNTokenNeedRenew");
        }

        @Override
        public void onPreloadEvent(String src, Constants.MediaPlayerPreloadEvent event) {
            LogUtils.d(TAG, "onPreloadEvent");
        }


        // Maps each player state to its flags and listener call; states without a case are
        // ignored.
        private void notifyPlayerState(Constants.MediaPlayerState newState) {
            switch (newState) {
                case PLAYER_STATE_OPENING:
                    opening = true;
                    if (listeners != null) {
                        for (MediaPlayerListener listener : listeners) {
                            listener.onOpening();
                        }
                    }
                    break;
                case PLAYER_STATE_OPEN_COMPLETED:
                    opened = true;
                    if (listeners != null) {
                        for (MediaPlayerListener listener : listeners) {
                            listener.onOpenCompleted();
                        }
                    }
                    // If release ran before this posted task, player is null and play is skipped.
                    if (player != null) {
                        player.play();
                    }
                    break;
                case PLAYER_STATE_PLAYING:
                    if (listeners != null) {
                        for (MediaPlayerListener listener : listeners) {
                            listener.onPlaying();
                        }
                    }
                    break;
                case PLAYER_STATE_STOPPED:
                    opened = false;
                    opening = false;

                    if (listeners != null) {
                        for (MediaPlayerListener listener : listeners) {
                            listener.onStopped();
                        }
                    }
                    break;
                case PLAYER_STATE_FAILED:
                    opening = false;
                    if (listeners != null) {
                        for (MediaPlayerListener listener : listeners) {
                            listener.onFailed();
                        }
                    }
                    break;
                case PLAYER_STATE_PLAYBACK_COMPLETED:
                    opened = false;
                    opening = false;
                    if (listeners != null) {
                        for (MediaPlayerListener listener : listeners) {
                            listener.onPlaybackCompleted();
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        private void notifyPlaying() {
            if (listeners != null) {
                for (MediaPlayerListener listener : listeners) {
                    listener.onPlaying();
                }
            }
        }

        private void notifyCompleted() {
            if (listeners != null) {
                for (MediaPlayerListener listener : listeners) {
                    listener.onCompleted();
                }
            }
        }

        // Only the two source-switch and two buffer events reach listeners; other event codes are
        // dropped.
        private void notifyPlayerEvent(Constants.MediaPlayerEvent event) {
            switch (event) {
                case PLAYER_EVENT_SWITCH_COMPLETE:
                    if (listeners != null) {
                        for (MediaPlayerListener listener : listeners) {
                            listener.onSwitchComplete();
                        }
                    }
                    break;
                case PLAYER_EVENT_SWITCH_BEGIN:
                    if (listeners != null) {
                        for (MediaPlayerListener listener : listeners) {
                            listener.onSwitchBegin();
                        }
                    }
                    break;
                case PLAYER_EVENT_BUFFER_LOW:
                    if (listeners != null) {
                        for (MediaPlayerListener listener : listeners) {
                            listener.onBufferLow();
                        }
                    }
                    break;
                case PLAYER_EVENT_BUFFER_RECOVER:
                    if (listeners != null) {
                        for (MediaPlayerListener listener : listeners) {
                            listener.onBufferRecover();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The observer is registered right after the player is created, before any source can be
     * opened, so every state change from open onward reaches it.
     */
    private MediaPlayerManager(RtcEngine engine) {
        this.engine = engine;
        this.player = engine.createMediaPlayer();
        this.player.registerPlayerObserver(observer);
        this.player.setPlayerOption("analyze_duration", 1000000);
        this.listeners = new ArrayList<>();
        this.player.setRenderMode(1);
        this.engine.setDefaultAudioRoutetoSpeakerphone(true);
    }

    /**
     * Duplicates are ignored, and nothing is added after release, when the list is null.
     */
    public void addListener(MediaPlayerListener listener) {
        if (this.listeners != null && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public boolean isOpening() {
        return opening;
    }

    /**
     * Example: while opened and muted is false, setMuted(true) calls player.mute(true); on a 0
     * return muted becomes true and a second setMuted(true) returns early, while a non-zero return
     * leaves muted unchanged so a later call tries again.
     */
    public void setMuted(boolean mute) {
        if (!opened) {
            return;
        }
        if (muted == mute) {
            return;
        }
        int ret = player.mute(mute);
        if (ret == 0) {
            muted = mute;
        }
        LogUtils.d(TAG, "mute --- " + mute + "   " + ret);
    }


    /**
     * Null, empty and already-current URLs are ignored.
     */
    public void openUrl(String url) {
        LogUtils.d(TAG, url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (TextUtils.equals(currentUrl, url)) {
            return;
        }
        // currentUrl is kept even if open fails, so retrying the same URL is ignored until reset
        // or onCompleted clears it.
        currentUrl = url;
        // While another source is still open or opening, it is stopped first, so the new URL is
        // opened in its place.
        if (opening) {
            this.player.stop();
        }
        // On a non-zero result the player is stopped on the ThreadUtils worker rather than on the
        // calling thread.
        int ret = this.player.open(url, 0);
        if (ret != 0) {
            this.stopAsync();
        }

        LogUtils.d(TAG, "open:" + ret);
    }

    /**
     * Listeners are dropped and the observer unregistered before destroy; setView(null) runs while
     * player is still set because it reads the player id, and only then is player cleared.
     */
    public void release() {
        this.listeners = null;
        this.player.unRegisterPlayerObserver(observer);
        this.player.destroy();
        setView(null);
        this.player = null;
        instance = null;
        LogUtils.d(TAG, "release");
    }

    public void removeListener(MediaPlayerListener listener) {
        if (this.listeners != null) {
            this.listeners.remove(listener);
        }
    }

    /**
     * Binds the engine's local video canvas to this player's id so the player's frames render into
     * the given view; release calls it with null during teardown.
     */
    public void setView(View view) {
        LogUtils.d(TAG, "setView");
        this.viewRef = new WeakReference<>(view);
        this.engine.setupLocalVideo(new VideoCanvas(
                this.viewRef.get(),
                1,
                0,
                5,
                this.player.getMediaPlayerId(),
                0
        ));
    }

    /**
     * Clears the current URL and mute flag so the next openUrl is not skipped; opened is left as
     * is, and the source is stopped asynchronously only while opening is true.
     */
    public void reset() {
        this.currentUrl = "";
        this.muted = false;
        if (this.player != null) {
            if (opening) {
                stopAsync();
            }
        }
    }

    private void stopAsync() {
        ThreadUtils.getInstance().execute(this::stopPlayer);
    }

    /**
     * Runs on the ThreadUtils worker; copying player into a local keeps a release that clears the
     * field after the null check from changing the reference used for stop, and opening is cleared
     * only when stop returns 0.
     */
    private void stopPlayer() {
        IMediaPlayer p = player;
        if (p == null) {
            return;
        }
        int ret = p.stop();
        if (ret == 0) {
            opening = false;
        }
    }

    /**
     * Switches the playing source without touching currentUrl, so a later openUrl of the URL first
     * opened is still treated as current and ignored.
     */
    public void switchSource(String url) {
        int ret = this.player.switchSrc(url, false);
        LogUtils.d(TAG, "switchSrc = " + ret);
    }
}
