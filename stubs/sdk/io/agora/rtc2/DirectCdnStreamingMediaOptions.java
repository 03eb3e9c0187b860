// Stand-in for the Agora RTC SDK's DirectCdnStreamingMediaOptions: the options the app sets.
package io.agora.rtc2;

public class DirectCdnStreamingMediaOptions {
    public Boolean publishMicrophoneTrack;
    public Boolean publishCustomVideoTrack;
}
