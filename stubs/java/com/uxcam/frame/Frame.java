package com.uxcam.frame;

/**
 * Stand-in for the UXCam SDK's recorded frame (see com.uxcam.UXCam): a moment of the screen.
 */
public class Frame {

    private final long timestamp;

    public Frame(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
