/*
 * Image span that centers its drawable vertically on the line when center alignment is asked for
 * but the platform is older than API 29, and defers to ImageSpan otherwise. getSize widens the
 * line's font metrics to fit the drawable, and draw then places the drawable midway between the
 * line's top and bottom. The mode flag picks between two branches that run the same steps.
 */
package com.nordenor.chat.module.billing.ui.coinstore.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.style.ImageSpan;

// Below API 29 ImageSpan does not support center alignment (2), so it is done by hand.
public final class VerticalAlignImageSpan extends ImageSpan {
    /**
     * Checked only as zero versus nonzero; both outcomes behave alike.
     */
    public final int mode;

    public VerticalAlignImageSpan(Drawable drawable, int verticalAlignment, int mode) {
        super(drawable, verticalAlignment);
        this.mode = mode;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (this.mode != 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || getVerticalAlignment() != ALIGN_CENTER) {
                super.draw(canvas, text, start, end, x, top, y, bottom, paint);
                return;
            }
            Drawable drawable = getDrawable();
            canvas.save();
            // The drawable's bounds.bottom is taken as its height, so its bounds must start at
            // zero; e.g. top 0, bottom 60, height 40 gives an offset of (60 - 40) / 2 + 0 = 10, so
            // it fills 10 to 50.
            canvas.translate(x, (((bottom - top) - drawable.getBounds().bottom) / 2) + top);
            drawable.draw(canvas);
            canvas.restore();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || getVerticalAlignment() != ALIGN_CENTER) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
            return;
        }
        Drawable drawable = getDrawable();
        canvas.save();
        canvas.translate(x, (((bottom - top) - drawable.getBounds().bottom) / 2) + top);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fmi) {
        int textHeight;
        if (this.mode != 0) {
            // On API 29 or later, or with baseline or bottom alignment, the platform's own sizing
            // is used unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || getVerticalAlignment() != ALIGN_CENTER) {
                return super.getSize(paint, text, start, end, fmi);
            }
            Rect bounds = getDrawable().getBounds();
            // A null fmi means the caller only wants the width, so the metrics step is skipped.
            if (fmi != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                textHeight = fmPaint.bottom - fmPaint.top;
                int drHeight = bounds.bottom - bounds.top;
                int centerY = drHeight / 2;
                int po = textHeight / 4;
                // The span's ascent-to-descent height equals the drawable's, raised by a quarter
                // of the text height; e.g. drawable 40, text 48: centerY 20, po 12, descent 8,
                // ascent -32, total 40.
                int descent = centerY - po;
                int ascent = -(centerY + po);
                fmi.top = ascent;
                fmi.ascent = ascent;
                fmi.bottom = descent;
                fmi.descent = descent;
            }
            // The width is the right edge of the bounds, which equals the drawable's width when
            // its left edge is zero.
            return bounds.right;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || getVerticalAlignment() != ALIGN_CENTER) {
            return super.getSize(paint, text, start, end, fmi);
        } else {
            Rect bounds = getDrawable().getBounds();
            if (fmi != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                textHeight = fmPaint.bottom - fmPaint.top;
                int drHeight = bounds.bottom - bounds.top;
                int centerY = drHeight / 2;
                int po = textHeight / 4;
                int descent = centerY - po;
                int ascent = -(centerY + po);
                fmi.top = ascent;
                fmi.ascent = ascent;
                fmi.bottom = descent;
                fmi.descent = descent;
            }
            return bounds.right;
        }
    }
}
