/*
 * Animator listener whose behaviour depends on mode. Mode 1 builds the reveal view's cache at the
 * start and destroys it at the end. Mode 0 does nothing special at the start and fully opens the
 * reveal at the end. Any other mode only destroys the cache at the end.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import circularreveal.RevealInfo;
import circularreveal.CircularRevealView;

public final class CircularRevealListener extends AnimatorListenerAdapter {
    // 0: reset the reveal radius when the animation ends; otherwise build and destroy the reveal cache
    public final int mode;
    public final CircularRevealView revealView;

    public CircularRevealListener(CircularRevealView view, int mode) {
        this.mode = mode;
        this.revealView = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 1:
                // The cache built here is torn down by the default branch of onAnimationEnd.
                this.revealView.buildCircularRevealCache();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                CircularRevealView view = this.revealView;
                RevealInfo revealInfo = view.getRevealInfo();
                // A Float.MAX_VALUE radius makes the reveal circle larger than any view, so
                // nothing stays clipped. The edited object is then passed back through
                // setRevealInfo.
                revealInfo.radius = Float.MAX_VALUE;
                view.setRevealInfo(revealInfo);
                return;
            default:
                this.revealView.destroyCircularRevealCache();
                return;
        }
    }
}
