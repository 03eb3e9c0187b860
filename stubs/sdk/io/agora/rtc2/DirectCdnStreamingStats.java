// Stand-in for the Agora RTC SDK's DirectCdnStreamingStats: no statistics are gathered here.
package io.agora.rtc2;

public class DirectCdnStreamingStats {
}
