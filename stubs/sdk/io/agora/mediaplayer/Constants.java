// Stand-in for the Agora media player's Constants: the states, errors and events the app reads.
package io.agora.mediaplayer;

public class Constants {

    public enum MediaPlayerState {
        PLAYER_STATE_IDLE, PLAYER_STATE_OPENING, PLAYER_STATE_OPEN_COMPLETED, PLAYER_STATE_PLAYING,
        PLAYER_STATE_PAUSED, PLAYER_STATE_PLAYBACK_COMPLETED, PLAYER_STATE_STOPPED, PLAYER_STATE_FAILED
    }

    public enum MediaPlayerError {
        PLAYER_ERROR_NONE, PLAYER_ERROR_URL_NOT_FOUND
    }

    public enum MediaPlayerEvent {
        PLAYER_EVENT_SWITCH_BEGIN, PLAYER_EVENT_SWITCH_COMPLETE, PLAYER_EVENT_BUFFER_LOW, PLAYER_EVENT_BUFFER_RECOVER
    }

    public enum MediaPlayerMetadataType {
        PLAYER_METADATA_TYPE_UNKNOWN
    }

    public enum MediaPlayerPreloadEvent {
        PLAYER_PRELOAD_EVENT_BEGIN
    }
}
