/*
 * Forwards each frame of a ValueAnimator to one of two static methods on a video chat fragment.
 * Kind 0 drives the ask-gift animation, and any other value drives the match progress.
 */
package app.videocall;

import android.animation.ValueAnimator;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final VideoChatFragment owner;

    /**
     * The owner is passed back on every frame, so it stays referenced for as long as this listener
     * is attached.
     */
    public AnimatorUpdateDispatcher(VideoChatFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                VideoChatFragment.onAskGiftAnimUpdate(this.owner, valueAnimator);
                return;
            default:
                VideoChatFragment.updateMatchProgress(this.owner, valueAnimator);
                return;
        }
    }
}
