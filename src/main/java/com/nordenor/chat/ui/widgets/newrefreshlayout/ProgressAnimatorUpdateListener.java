/*
 * Moves the progress ring forward on each ValueAnimator frame, reading the animated value as a
 * fraction and writing trims and rotation into ProgressRingState. The drawable's running flag
 * chooses the mode. When it is set, the start trim moves toward the end trim while the ring's
 * rotation is lerped. When it is not, the start trim grows in the first half and the end trim in
 * the second, and the whole drawable turns.
 */
package com.nordenor.chat.ui.widgets.newrefreshlayout;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import util.FloatMathHelper;

public final class ProgressAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    
    public final RefreshProgressDrawable progress;
    public final ProgressRingState ring;
    
    public ProgressAnimatorUpdateListener(@NonNull RefreshProgressDrawable progress, @NonNull ProgressRingState ring) {
        this.progress = progress;
        this.ring = ring;
    }

    @Override
    public final void onAnimationUpdate(@NonNull ValueAnimator updater) {
        // The value is parsed from its string form, so the animator must yield something whose
        // toString is a float, such as a Float from ofFloat.
        float offsetTime = Float.valueOf(updater.getAnimatedValue().toString());
        if (progress.running) {
            RefreshProgressDrawable.updateRing(offsetTime, ring);
            // For example, startingRotation 1.0 gives floor(1.25) + 1 = 2.
            final float ret = (float)(Math.floor(ring.startingRotation / 0.8f) + 1D);
            // arcLength is divided by circumference times 2π, and that ratio is passed to
            // toRadians.
            final float ftRad = (float)Math.toRadians(ring.arcLength / (ring.circumference * 2 * Math.PI));
            final float startTrimOrigin = ring.startTrimOrigin;
            // At time 0 the start trim equals its origin; at time 1 it sits ftRad short of
            // endTrimOrigin.
            ring.startTrim = (ring.endTrimOrigin - ftRad - startTrimOrigin) * offsetTime + startTrimOrigin;
            ring.invalidateSelf();
            ring.endTrim = ring.endTrimOrigin;
            ring.invalidateSelf();
            final float rotation = ring.startingRotation;
            ring.rotation = FloatMathHelper.lerp(ret, rotation, offsetTime, rotation);
            ring.invalidateSelf();
        } else {
            final float ftRad = (float)Math.toRadians(ring.arcLength / (ring.circumference * 2 * Math.PI));
            final float endTrimOrigin = ring.endTrimOrigin;
            final float startTrimOrigin = ring.startTrimOrigin;
            final float rotation = ring.startingRotation;
            RefreshProgressDrawable.updateRing(offsetTime, ring);

            // The frame splits at 0.5: the start trim moves up to 0.8 - ftRad through the first
            // half, the end trim through the second; exactly 0.5 falls in the first branch.
            if (offsetTime <= 0.5f) {
                ring.startTrim = RefreshProgressDrawable.MATERIAL_INTERPOLATOR.getInterpolation(offsetTime / 0.5f) * (0.8f - ftRad) + startTrimOrigin;
                ring.invalidateSelf();
            }
            if (offsetTime > 0.5f) {
                ring.endTrim = RefreshProgressDrawable.MATERIAL_INTERPOLATOR.getInterpolation((offsetTime - 0.5f) / 0.5f) * (0.8f - ftRad) + endTrimOrigin;
                ring.invalidateSelf();
            }
            ring.rotation = 0.25f * offsetTime + rotation;
            ring.invalidateSelf();
            // Each completed cycle adds 1080 / 5 = 216 degrees, and offsetTime adds up to another
            // 216; for example rotationCount 2 at time 0.5 gives 432 + 108 = 540.
            progress.rotation = progress.rotationCount / 5.0f * 1080.0f + offsetTime * 216.0f;
            progress.invalidateSelf();
        }
    }
}
