package app.calling;

/**
 * How the local video is shown: mirrored while the front camera is in use.
 */
public final class VideoFilter {
    public boolean mirror = true;

}
