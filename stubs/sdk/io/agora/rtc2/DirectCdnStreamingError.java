// Stand-in for the Agora RTC SDK's DirectCdnStreamingError.
package io.agora.rtc2;

public enum DirectCdnStreamingError {
    OK, FAILED, AUDIO_PUBLICATION, VIDEO_PUBLICATION, NET_CONNECT, BAD_NAME
}
