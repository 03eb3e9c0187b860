// Stand-in for the Agora RTC SDK's LeaveChannelOptions: the option the app sets.
package io.agora.rtc2;

public class LeaveChannelOptions {
    public boolean stopMicrophoneRecording = true;
}
