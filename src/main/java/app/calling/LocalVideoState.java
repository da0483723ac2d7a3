package app.calling;

import org.webrtc.VideoCapturer;
import org.webrtc.VideoTrack;

/**
 * The local camera video while it is captured: the capturer and the track it feeds.
 */
public final class LocalVideoState {
    public final VideoCapturer capturer;
    public final VideoTrack track;

    public LocalVideoState(VideoCapturer capturer, VideoTrack track) {
        this.capturer = capturer;
        this.track = track;
    }
}
