/*
 * A video sink that forwards each frame to a replaceable target and drops frames while none is
 * set. setSink and onFrame share the object's monitor, so a swap never happens in the middle of a
 * frame.
 */
package com.torletor.apprtc;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public final class SinkProxy implements VideoSink {
    public VideoSink sink;

    public final synchronized void setSink(VideoSink videoSink) {
        this.sink = videoSink;
    }

    @Override
    public final synchronized void onFrame(VideoFrame videoFrame) {
        VideoSink videoSink = this.sink;
        if (videoSink == null) {
            return;
        }
        videoSink.onFrame(videoFrame);
    }
}
