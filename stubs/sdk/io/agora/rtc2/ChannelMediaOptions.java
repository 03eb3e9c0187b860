// Stand-in for the Agora RTC SDK's ChannelMediaOptions: the options the app sets.
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Boolean publishCustomVideoTrack;
    public Boolean publishAudioTrack;
    public Integer clientRoleType;
}
