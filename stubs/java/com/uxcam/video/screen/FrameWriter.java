package com.uxcam.video.screen;

import com.uxcam.frame.Frame;
import com.uxcam.video.screen.codec.video.encoder.VideoEncoder;

/**
 * Stand-in for the UXCam SDK's frame writer (see com.uxcam.UXCam): it records nothing.
 */
final class FrameWriter {

    private final VideoEncoder encoder;

    FrameWriter(VideoEncoder encoder) {
        this.encoder = encoder;
    }

    void write(Frame frame, long timestamp) {
    }
}
