// Stand-in for the Agora RTC SDK's DirectCdnStreamingState.
package io.agora.rtc2;

public enum DirectCdnStreamingState {
    IDLE, RUNNING, STOPPED, FAILED, RECOVERING
}
