package com.mt.hook.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;

/**
 * Plays one voice clip at a time from a URL or file path; starting a new one stops the last.
 */
public class AudioPlayer {

    public interface AudioPlayerListener {
        void onPrepared();

        void onCompletion();

        void onError();
    }

    private final AudioPlayerListener listener;
    private MediaPlayer player;

    public AudioPlayer(AudioPlayerListener listener) {
        this.listener = listener;
    }

    /**
     * Preparation is asynchronous: the listener hears onPrepared when playback starts,
     * onCompletion when it ends and onError when it fails.
     */
    public void play(Context context, String url) {
        // Releases any earlier clip first, so at most one MediaPlayer is held.
        stop();
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        // Starts inside the prepared callback, so onPrepared means playback has already begun.
        player.setOnPreparedListener(mp -> {
            mp.start();
            listener.onPrepared();
        });
        player.setOnCompletionListener(mp -> {
            // Released before the listener runs, so a stop() made from the callback does nothing.
            stop();
            listener.onCompletion();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            stop();
            listener.onError();
            // True marks the error as handled, so MediaPlayer does not also call the completion
            // listener.
            return true;
        });
        try {
            player.setDataSource(context, Uri.parse(url));
            player.prepareAsync();
        } catch (Exception e) {
            LogUtils.e("AudioPlayer", "play failed: " + e.getMessage());
            // A bad URL or path fails here, synchronously, and still reaches onError.
            stop();
            listener.onError();
        }
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
