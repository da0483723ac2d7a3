/*
 * An oval shape that paints a soft radial shadow behind the circle of a CircleImageView. The
 * constructor stores the shadow radius on the view and builds the gradient, and onResize rebuilds
 * it for each new width. draw first fills the full half-width circle with the gradient, then draws
 * the given paint in a circle inset by the shadow radius.
 */
package com.nordenor.chat.ui.widgets.refreshlayout;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.shapes.OvalShape;

public final class ShadowOvalShape extends OvalShape {

    public final CircleImageView circleView;
    public final Paint shadowPaint = new Paint();

    public ShadowOvalShape(CircleImageView circleImageView, int shadowRadius) {
        circleView = circleImageView;
        circleView.mShadowRadius = shadowRadius;
        // Before the first onResize the shape's rect is empty, so this first gradient is centred
        // at 0; onResize replaces it.
        updateShadowShader((int) rect().width());
    }

    // Radial shadow fading out from the circle's center over the shadow radius.
    public final void updateShadowShader(final int diameter) {
        // Centred at half the diameter, e.g. (40, 40) for 80; 0x3D000000 is black at alpha 61 of
        // 255.
        final RadialGradient gradient =
                new RadialGradient(
                        diameter / 2,
                        diameter / 2,
                        circleView.mShadowRadius,
                        new int[]{0x3D000000, Color.TRANSPARENT},
                        null,
                        Shader.TileMode.CLAMP);
        shadowPaint.setShader(gradient);
    }

    @Override
    public final void draw(final Canvas canvas, final Paint paint) {
        final CircleImageView circleViewInside = this.circleView;
        final int viewWidth = circleViewInside.getWidth();
        final int viewHeight = circleViewInside.getHeight();
        // Uses the view's size rather than the shape's bounds; for width 80 with shadow radius 6,
        // the radii are 40 and then 34.
        canvas.drawCircle(
                viewWidth / 2, viewHeight / 2, (viewWidth / 2), shadowPaint);
        canvas.drawCircle(
                viewWidth / 2, viewHeight / 2, (viewWidth / 2) - circleViewInside.mShadowRadius, paint);
    }

    @Override
    public final void onResize(final float width, final float height) {
        super.onResize(width, height);
        updateShadowShader((int) width);
    }
}
