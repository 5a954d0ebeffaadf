package com.uxcam.video.screen;

import com.uxcam.video.screen.codec.video.encoder.VideoEncoder;

/**
 * Stand-in for the UXCam SDK's codec registry (see com.uxcam.UXCam): one encoder that records
 * nothing.
 */
final class CodecRegistry {

    private static VideoEncoder encoder;

    private CodecRegistry() {
    }

    static void prepare() {
        if (encoder == null) {
            encoder = new VideoEncoder() {
            };
        }
    }

    static VideoEncoder getEncoder() {
        return encoder;
    }
}
