package com.mt.hook.rtc;

/**
 * Player callbacks from MediaPlayerManager, on the main thread. Every one is empty, so a listener
 * overrides only those it needs.
 */
public abstract class MediaPlayerListener {

    /**
     * The class is abstract only so that it is subclassed. There is no abstract method to
     * implement.
     */
    public void onOpening() {
    }

    public void onOpenCompleted() {
    }

    public void onPlaying() {
    }

    public void onStopped() {
    }

    public void onFailed() {
    }

    public void onPlaybackCompleted() {
    }

    public void onCompleted() {
    }

    public void onSwitchBegin() {
    }

    public void onSwitchComplete() {
    }

    public void onBufferLow() {
    }

    public void onBufferRecover() {
    }
}
