// Stand-in for the Agora media player's IMediaPlayerObserver (4.0-4.1 signatures, as the app uses).
package io.agora.mediaplayer;

public interface IMediaPlayerObserver {
    void onPlayerStateChanged(Constants.MediaPlayerState state, Constants.MediaPlayerError error);

    void onPositionChanged(long position);

    void onPlayerEvent(Constants.MediaPlayerEvent eventCode, long elapsedTime, String message);

    void onMetaData(Constants.MediaPlayerMetadataType type, byte[] data);

    void onPlayBufferUpdated(long playCachedBuffer);

    void onCompleted();

    void onAgoraCDNTokenNeedRenew();

    void onPreloadEvent(String src, Constants.MediaPlayerPreloadEvent event);
}
