// Stand-in for the Agora RTC SDK's RtcEngine (native): lets the app's code run; joins no channel
// and sends no audio or video.
package io.agora.rtc2;

public abstract class RtcEngine {

    /**
     * Releases the engine; with no engine created here there is nothing to release.
     */
    public static synchronized void destroy() {
    }
}
