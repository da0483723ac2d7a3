/*
 * Clips the image to a rounded rectangle, or to an oval when oval is set, and then strokes the
 * same path as a border. The size settings come from the XML attributes or the setters, and each
 * setter redraws.
 */
package com.nordenor.chat.ui.widgets.drawable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.DimenRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.nordenor.chat.R;

/**
 * An image view whose picture is clipped to rounded corners (or to an oval), with an optional
 * border drawn along the clipped edge.
 */
public class RoundedImageView extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float cornerRadius;
    private float borderWidth;
    private boolean oval;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.BLACK);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, defStyleAttr, 0);
            cornerRadius = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0f);
            borderWidth = a.getDimension(R.styleable.RoundedImageView_riv_border_width, 0f);
            borderPaint.setColor(a.getColor(R.styleable.RoundedImageView_riv_border_color, Color.BLACK));
            oval = a.getBoolean(R.styleable.RoundedImageView_riv_oval, false);
            a.recycle();
        }
        // This runs after the attributes are read, so the paint uses the XML border width, or 0
        // without attributes.
        borderPaint.setStrokeWidth(borderWidth);
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidate();
    }

    public void setOval(boolean oval) {
        this.oval = oval;
        invalidate();
    }

    /**
     * The dimension resource is resolved to pixels before it is applied.
     */
    public void setBorderWidth(@DimenRes int resId) {
        setBorderWidth(getResources().getDimension(resId));
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is inset by half the border so the centred stroke stays inside the view. A 4 px
        // border on 100x100 gives bounds from 2 to 98.
        float inset = borderWidth / 2f;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        clipPath.reset();
        if (oval) {
            clipPath.addOval(bounds, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        // The clip covers only the image. It is undone before the border so the outer half of the
        // stroke is not cut off.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        // A Paint stroke width of 0 draws a one-pixel hairline, so a zero border is skipped
        // instead of drawn.
        if (borderWidth > 0) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
