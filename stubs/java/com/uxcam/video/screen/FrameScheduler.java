package com.uxcam.video.screen;

/**
 * Stand-in for the UXCam SDK's frame scheduler (see com.uxcam.UXCam), the owner of a FrameWriteTask.
 */
class FrameScheduler {
}
