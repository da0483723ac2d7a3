/*
 * Sweeps a tilted or radial highlight band across whatever the children drew.
 * startShimmerAnimation creates an endlessly repeating animator whose listener feeds maskOffset.
 * dispatchDraw draws the children into an offscreen layer, then paints the band at maskOffset with
 * SRC_ATOP, so only the children's pixels brighten. Stopping, or detaching from the window, drops
 * the animator and resets the offset. Tilt, drop, maskAngle and maskShape are read again on every
 * frame.
 */
package com.nordenor.chat.ui.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.nordenor.chat.utility.UIHelper;

/**
 * A frame whose content a light band sweeps across over and over while the shimmer runs. The band
 * only lights pixels the children drew.
 */
public class ShimmerFrameLayout extends FrameLayout {

    /** Bounds for animating tilt and band width ("drop") together. */
    public static final class Range {
        public float startTilt;
        public float endTilt;
        public float startDrop;
        public float endDrop;
    }

    private static final int HIGHLIGHT = 0x80FFFFFF;

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final Range range = new Range();
    private ValueAnimator animator;
    private int maskOffset;
    /** Band tilt in degrees. */
    private int tilt = 20;
    /** Band width as a percentage of the view width. */
    private int drop = 40;
    public ShimmerMaskAngle maskAngle = ShimmerMaskAngle.CW_0;
    public ShimmerMaskShape maskShape = ShimmerMaskShape.LINEAR;

    public ShimmerFrameLayout(Context context) {
        this(context, null);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        // SRC_ATOP keeps only the parts of the band that fall on pixels already drawn into the
        // layer.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        // Both ends of the range start at the current tilt and drop.
        range.startTilt = range.endTilt = tilt;
        range.startDrop = range.endDrop = drop;
    }

    public static Range getRange(ShimmerFrameLayout layout) {
        return layout.range;
    }

    public static void setTilt(ShimmerFrameLayout layout, int tilt) {
        layout.tilt = tilt;
        layout.invalidate();
    }

    public static void setDrop(ShimmerFrameLayout layout, int drop) {
        layout.drop = drop;
        layout.invalidate();
    }

    /**
     * Unlike setTilt and setDrop this does not invalidate; the new offset shows on the next draw.
     */
    public static void setMaskOffset(ShimmerFrameLayout layout, int offset) {
        layout.maskOffset = offset;
    }

    public static int getMaskOffset(ShimmerFrameLayout layout) {
        return layout.maskOffset;
    }

    private boolean vertical() {
        // maskAngle kinds 2 and 4 sweep along the height; all other kinds sweep along the width.
        int kind = ShimmerSwitchMap.$SwitchMap$com$nordenor$chat$ui$widgets$ShimmerFrameLayout$MaskAngle[maskAngle.ordinal()];
        return kind == 2 || kind == 4;
    }

    private int bandSize() {
        // drop percent of the sweep length, never below 1px, so the gradient is never zero-length.
        // Example: width 300 with drop 40 gives 120.
        return Math.max(1, (vertical() ? getHeight() : getWidth()) * drop / 100);
    }

    /** Starts sweeping; before the first layout it waits for the first draw. */
    public void startShimmerAnimation() {
        // A running animator is kept, so repeated calls never stack sweeps.
        if (animator != null && animator.isStarted()) {
            return;
        }
        // Before layout there is no size to sweep over, so the call is retried from a pre-draw
        // callback.
        if (getWidth() == 0 || getHeight() == 0) {
            UIHelper.onViewPreDrawCallback(this, this::startShimmerAnimation);
            return;
        }
        int band = bandSize();
        // The band must travel the full length plus its own width to enter and leave completely;
        // width 300 and band 120 animate 0 to 420. Band and travel are fixed here, so size or drop
        // changes take effect only after a restart.
        int travel = (vertical() ? getHeight() : getWidth()) + band;
        animator = ValueAnimator.ofInt(0, travel);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(new ShimmerAnimatorListener(this, -band, band));
        animator.start();
    }

    public void stopShimmerAnimation() {
        if (animator != null) {
            animator.cancel();
            // Setting this to null is what makes dispatchDraw fall back to a plain draw.
            animator = null;
        }
        maskOffset = 0;
        invalidate();
    }

    public boolean isAnimationStarted() {
        return animator != null && animator.isStarted();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping on detach ends the infinite animator; a reattached view needs
        // startShimmerAnimation again.
        stopShimmerAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (animator == null || getWidth() == 0 || getHeight() == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        // The offscreen layer makes SRC_ATOP composite against the children alone, not the window
        // content beneath the view.
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        int band = bandSize();
        boolean reversed;
        int kind = ShimmerSwitchMap.$SwitchMap$com$nordenor$chat$ui$widgets$ShimmerFrameLayout$MaskAngle[maskAngle.ordinal()];
        reversed = kind == 3 || kind == 4;
        // Kinds 3 and 4 sweep from the far edge. Example: width 300, band 120 and offset 100 put
        // the band at 100 to 220, or at 80 to 200 when reversed.
        float start = reversed ? (vertical() ? getHeight() : getWidth()) - maskOffset - band : maskOffset;
        Shader shader;
        if (ShimmerSwitchMap.$SwitchMap$com$nordenor$chat$ui$widgets$ShimmerFrameLayout$MaskShape[maskShape.ordinal()] == 2) {
            float cx = vertical() ? getWidth() / 2f : start + band / 2f;
            float cy = vertical() ? start + band / 2f : getHeight() / 2f;
            // The radial band is centred mid-band on the sweep axis and mid-view on the other
            // axis, with the band width as its radius; tilt does not apply to it.
            shader = new RadialGradient(cx, cy, band, HIGHLIGHT, 0, Shader.TileMode.CLAMP);
        } else {
            shader = vertical()
                    ? new LinearGradient(0, start, 0, start + band, new int[]{0, HIGHLIGHT, 0}, null, Shader.TileMode.CLAMP)
                    : new LinearGradient(start, 0, start + band, 0, new int[]{0, HIGHLIGHT, 0}, null, Shader.TileMode.CLAMP);
            // Rotates the band by tilt degrees around the view's centre.
            matrix.setRotate(tilt, getWidth() / 2f, getHeight() / 2f);
            shader.setLocalMatrix(matrix);
        }
        maskPaint.setShader(shader);
        canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
        // Restoring composites the highlighted layer onto the canvas.
        canvas.restoreToCount(save);
    }
}
