/*
 * Animator listener that moves a ShimmerFrameLayout's mask offset to the animated value plus
 * offset each frame, and invalidates only when the stored offset plus threshold is not negative.
 */
package com.nordenor.chat.ui.widgets;

import android.animation.ValueAnimator;

public final class ShimmerAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ShimmerFrameLayout shimmerLayout;
    public final int offset;
    public final int threshold;

    public ShimmerAnimatorListener(ShimmerFrameLayout shimmerLayout, int offset, int threshold) {
        this.shimmerLayout = shimmerLayout;
        this.offset = offset;
        this.threshold = threshold;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ShimmerFrameLayout shimmerLayout = this.shimmerLayout;
        // Example: threshold 50, offset 0; a value of -80 gives -30 and no redraw, while -40 gives
        // 10 and a redraw.
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue() + this.offset;
        ShimmerFrameLayout.setMaskOffset(shimmerLayout, intValue);
        // Compares the value read back from the layout, not intValue.
        if (ShimmerFrameLayout.getMaskOffset(shimmerLayout) + this.threshold >= 0) {
            shimmerLayout.invalidate();
        }
    }
}
