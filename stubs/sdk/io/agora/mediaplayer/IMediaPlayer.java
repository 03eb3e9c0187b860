// Stand-in for the Agora media player's IMediaPlayer: the members the app calls.
package io.agora.mediaplayer;

public interface IMediaPlayer {
    int registerPlayerObserver(IMediaPlayerObserver observer);

    int unRegisterPlayerObserver(IMediaPlayerObserver observer);

    int setPlayerOption(String key, int value);

    int setRenderMode(int renderMode);

    int open(String url, long startPos);

    int play();

    int stop();

    int mute(boolean muted);

    int switchSrc(String src, boolean syncSource);

    int getMediaPlayerId();

    int destroy();
}
