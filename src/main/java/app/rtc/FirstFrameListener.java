package app.rtc;

/**
 * Told when a video renderer has drawn its first frame.
 */
public interface FirstFrameListener {
    void onFirstFrameRendered();
}
