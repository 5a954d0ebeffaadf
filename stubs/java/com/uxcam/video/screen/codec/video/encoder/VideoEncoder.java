package com.uxcam.video.screen.codec.video.encoder;

/**
 * Stand-in for the UXCam SDK's video encoder (see com.uxcam.UXCam): the stand-in encodes nothing.
 */
public interface VideoEncoder {
}
