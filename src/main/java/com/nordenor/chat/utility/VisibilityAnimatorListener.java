package com.nordenor.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Shows the target when the animation starts and hides it when it ends, depending on show.
 */
public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    // 0: hide with GONE at the end, otherwise: hide with INVISIBLE at the end
    public final int mode;
    public final boolean show;
    public final View target;
    /** Set by the second constructor: every view, handled as mode 0 handles its target. */
    public final View[] views;

    public VisibilityAnimatorListener(View view, boolean show, int mode) {
        this.mode = mode;
        this.show = show;
        this.target = view;
        this.views = null;
    }

    /** Hides all the views with GONE at the end when hide is set, and shows them at the start otherwise. */
    public VisibilityAnimatorListener(boolean hide, View[] views) {
        this.mode = 0;
        this.show = !hide;
        this.target = null;
        this.views = views;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (views != null) {
            for (View view : views) {
                if (!show) {
                    view.setVisibility(View.GONE);
                }
            }
            return;
        }
        switch (this.mode) {
            case 0:
                // Only mode 0 calls through to AnimatorListenerAdapter, whose methods do nothing.
                super.onAnimationEnd(animator);
                if (this.show) {
                    return;
                }
                // 8 is View.GONE, which also gives up the view's layout space.
                this.target.setVisibility(View.GONE);
                return;
            default:
                if (this.show) {
                    return;
                }
                // 4 is View.INVISIBLE, which keeps the view's layout space.
                this.target.setVisibility(View.INVISIBLE);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        if (views != null) {
            for (View view : views) {
                if (show) {
                    view.setVisibility(View.VISIBLE);
                }
            }
            return;
        }
        switch (this.mode) {
            case 0:
                super.onAnimationStart(animator);
                if (this.show) {
                    // Becoming visible at the start lets a show animation be seen. Hiding waits
                    // until the end so a hide animation can play out.
                    this.target.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                if (this.show) {
                    this.target.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }
}
