/*
 * Holds two shared encoder settings, both 15 fps in fixed-portrait orientation: defaultConfig at
 * 840x480 is applied when RtcEngineWrapper creates the engine, and cdnConfig at 1280x720 is
 * applied by RtcEngineWrapper.applyCdnConfig for direct CDN streaming.
 */
package com.mt.hook.rtc;

import io.agora.rtc2.video.VideoEncoderConfiguration;

public class EncoderConfigs {
    public static final VideoEncoderConfiguration defaultConfig =
            new VideoEncoderConfiguration(
                    new VideoEncoderConfiguration.VideoDimensions(840, 480),
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT);

    public static final VideoEncoderConfiguration cdnConfig =
            new VideoEncoderConfiguration(
                    new VideoEncoderConfiguration.VideoDimensions(1280, 720),
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    1600,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT);
}
