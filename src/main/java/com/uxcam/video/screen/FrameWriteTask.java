/*
 * Runnable that prepares the codec registry, takes its encoder and has a new FrameWriter write one
 * frame on whichever thread runs it.
 */
package com.uxcam.video.screen;

import com.uxcam.frame.Frame;
import com.uxcam.video.screen.codec.video.encoder.VideoEncoder;

final class FrameWriteTask implements Runnable {

    final FrameScheduler owner;
    final Frame frame;

    FrameWriteTask(final FrameScheduler owner, final Frame frame) {
        this.owner = owner;
        this.frame = frame;
    }
    
    @Override
    final public void run() {
        CodecRegistry.prepare();
        final VideoEncoder encoder = CodecRegistry.getEncoder();
        final FrameWriter frameWriter = new FrameWriter(encoder);
        // The time written comes from the frame itself, not from when this task runs.
        frameWriter.write(frame, frame.getTimestamp());
    }
}
