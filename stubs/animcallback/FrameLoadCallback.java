/*
 * Stand-in for the LBE animated-graphics library (no public artifact): told whether an animation
 * file could be decoded for playing.
 */
package animcallback;

import animdrawable.AnimatableDrawable;

public interface FrameLoadCallback {
    void onResourceReady(AnimatableDrawable drawable);

    void onLoadFailed();
}
