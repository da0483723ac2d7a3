/*
 * Builds a curved content outline inside the given bounds and paints an offset copy of it as a
 * shadow, clipped so the shadow only appears outside the content shape. updatePaths must run
 * before drawShadow or applyOutline, because it fills outerPath, contentPath and the control
 * points from the bounds and ratio fields. The Path, Rect and Paint fields are used without null
 * checks, so they must be set first. Redraws go through the owning ShadowLayout.
 */
package com.nordenor.chat.ui.widgets.shadowlayout.shadowdelegate;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Region;
import android.view.View;

import com.nordenor.chat.ui.widgets.shadowlayout.ShadowLayout;

public final class ShadowDelegateImpl implements ShadowDelegate {
    private static final float MIN_RADIUS = 0.1f;

    public float rightCurveRatio;
    
    public Path contentPath;

    public float leftCurveRatio;
    
    public Path shadowPath;
    
    public Point controlPoint1;
    
    public Path outerPath;
    
    public float control2XRatio;

    public float control1YRatio;

    public float control2YRatio;
    
    public Paint paint;
    
    @Override
    public final void drawSuper(Canvas canvas) {
        shadowLayout.superdispatchDraw(canvas);
    }

    public float control1XRatio;
    
    public float shadowRadius;
    
    public ShadowLayout shadowLayout;

    @Override
    public final void drawShadow(Canvas canvas) {
        // The two clips leave only the area inside the bounds rectangle and outside the content
        // shape, so the shadow never paints over content; restore removes both clips.
        canvas.save();
        canvas.clipPath(outerPath);
        canvas.clipPath(contentPath, Region.Op.DIFFERENCE);
        // The shadow is the content outline moved by the offsets; for example, (0, 8) draws it 8
        // px lower.
        shadowPath.set(contentPath);
        shadowPath.offset(offsetX, offsetY);
        canvas.drawPath(shadowPath, paint);
        canvas.restore();
    }

    public int leftCurveY;

    public Point controlPoint2;

    public int rightCurveY;

    public Rect bounds;

    public float offsetY;

    public float offsetX;

    @Override
    public final boolean applyOutline(Canvas canvas, View view) {
        // Clips to the content shape and asks the view to rebuild its outline; the result is false
        // in every case.
        canvas.clipPath(contentPath);
        view.invalidateOutline();
        return false;
    }

    @Override
    public final void release() {

    }

    @Override
    public final void setShadowColor(int color) {
        paint.setColor(color);
        invalidateShadow();
    }

    @Override
    public final void updatePaths(int l, int t, int r, int b) {
        bounds.set(l, t, r, b);
        final Path outerPath = this.outerPath;
        final Path shadowPath = this.shadowPath;
        // Reset clears the earlier geometry so repeated layouts do not stack shapes in the reused
        // Path objects.
        outerPath.reset();
        shadowPath.reset();
        outerPath.lineTo(l, t);
        outerPath.lineTo(r, t);
        outerPath.lineTo(r, b);
        outerPath.lineTo(l, b);
        outerPath.lineTo(l, t);
        final Path contentPath = this.contentPath;
        contentPath.reset();
        final int w = r - l;
        final int h = b - t;
        if (controlPoint1 == null) {
            controlPoint1 = new Point();
        }
        if (controlPoint2 == null) {
            controlPoint2 = new Point();
        }
        // Control points scale with the box: l 0, w 200 and control1XRatio 0.25 give x 50, and the
        // int casts drop any fraction.
        controlPoint1.set((int) (l + w * control1XRatio), (int) (t + h * control1YRatio));
        controlPoint2.set((int) (l + w * control2XRatio), (int) (t + h * control2YRatio));
        leftCurveY = (int) (t + h * leftCurveRatio);
        rightCurveY = (int) (t + h * rightCurveRatio);
        // The outline runs down the left edge to leftCurveY, follows a cubic curve to the right
        // edge at rightCurveY, then goes up and back along the top, enclosing the region above the
        // curve.
        contentPath.moveTo(l, t);
        contentPath.lineTo(l, leftCurveY);
        contentPath.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, r, rightCurveY);
        contentPath.lineTo(r, t);
        contentPath.lineTo(l, t);
    }

    @Override
    public final void onDetachedFromWindow() {

    }
    
    @Override
    public final void invalidateShadow() {
        shadowLayout.postInvalidate();
    }
}
