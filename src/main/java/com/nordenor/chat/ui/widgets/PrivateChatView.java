/*
 * Draws a tinted glow along all four edges plus a centred string resource, and fades both in when
 * the view becomes visible. onSizeChanged rebuilds the edge gradients from the new size; onDraw
 * paints them into an offscreen layer with opacity layerAlpha, then draws the text with textAlpha.
 * Becoming visible starts two animators, one for each alpha, each reporting through an
 * AlphaUpdateListener; the static setters write those two values.
 */
package com.nordenor.chat.ui.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordenor.chat.R;
import com.nordenor.chat.utility.DeviceUtils;

public class PrivateChatView extends View {

    private int startColor;
    private int endColor;

    private Paint mPaint;

    private LinearGradient mLinearGradientTop;
    private LinearGradient mLinearGradientLeft;
    private LinearGradient mLinearGradientRight;
    private LinearGradient mLinearGradientBottom;

    private int height;
    private int width;

    private int gradientHeight;

    private int layer;

    private String text;
    private int textStartX, textStartY;

    private Paint textPaint;

    private int textAlpha = 0;

    private int layerAlpha = 0;

    private ValueAnimator layerAnimator;

    private ValueAnimator alphaAnimate;

    public PrivateChatView(Context context) {
        super(context);
        init();
    }

    public PrivateChatView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PrivateChatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        startColor = Color.parseColor("#3DB00083");
        // The end colour has zero alpha, so each strip fades from the tinted edge to transparent
        // toward the centre.
        endColor = Color.parseColor("#00D800B9");
        // Thickness of each edge strip: 56 dp in pixels.
        gradientHeight = DeviceUtils.dip2pxInt(getContext(), 56);
        text = getResources().getString(R.string.private_chat_started);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(DeviceUtils.sp2px(getContext(), 18));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Everything up to restoreToCount is drawn offscreen and composited at layerAlpha, so the
        // four strips fade as one; at corners two strips overlap and both are drawn.
        layer = canvas.saveLayerAlpha(0, 0, width, height, layerAlpha);
        mPaint.setShader(mLinearGradientTop);
        canvas.drawRect(0, 0, width, gradientHeight, mPaint);
        mPaint.setShader(mLinearGradientLeft);
        canvas.drawRect(0, 0, gradientHeight, height, mPaint);
        mPaint.setShader(mLinearGradientRight);
        canvas.drawRect(width - gradientHeight, 0, width, height, mPaint);
        mPaint.setShader(mLinearGradientBottom);
        canvas.drawRect(0, height - gradientHeight, width, height, mPaint);
        canvas.restoreToCount(layer);
        // Drawn after the layer is restored, so the text fades independently of layerAlpha; at
        // alpha 0 it is skipped.
        if (textAlpha != 0) {
            textPaint.setAlpha(textAlpha);
            canvas.drawText(text, textStartX, textStartY, textPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = getWidth();
        height = getHeight();
        // Top and left run from startColor at the edge to endColor inward; right and bottom list
        // the colours in reverse because their coordinates run toward the edge.
        mLinearGradientTop = new LinearGradient(0, 0, 0, gradientHeight,
                new int[]{startColor, endColor}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        mLinearGradientLeft = new LinearGradient(0, 0, gradientHeight, 0,
                new int[]{startColor, endColor}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        mLinearGradientRight = new LinearGradient(width - gradientHeight, 0, width, 0,
                new int[]{endColor, startColor}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        mLinearGradientBottom = new LinearGradient(0, height - gradientHeight, 0, height,
                new int[]{endColor, startColor}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        // Centres the text by its measured width; drawText treats y as the baseline, so the glyphs
        // sit just above the vertical middle.
        textStartX = (int) ((width - textPaint.measureText(text)) / 2);
        textStartY = height / 2;
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // This also fires when an ancestor changes visibility; each time the view becomes visible,
        // both fades restart from zero.
        if (visibility == View.VISIBLE) {
            alphaAnimate();
        }
    }

    private void alphaAnimate() {
        if (layerAnimator != null && layerAnimator.isRunning()) {
            layerAnimator.cancel();
        }
        if (alphaAnimate != null && alphaAnimate.isRunning()) {
            alphaAnimate.cancel();
        }
        // Both the layer and the text animator are tracked, and a running one is cancelled
        // before a new one starts.
        layerAnimator = ValueAnimator.ofInt(0, 255);
        layerAnimator.addUpdateListener(new AlphaUpdateListener(this, 0));
        layerAnimator.setDuration(800);
        layerAnimator.start();

        // Keyframes are evenly spaced in the animated fraction: 0 to 255 over the first fifth,
        // held at 255 until four fifths, then back to 0, spread over 4000 ms with the animator's
        // default easing.
        ValueAnimator textAnimator = ValueAnimator.ofInt(0, 255, 255, 255, 255, 0);
        textAnimator.addUpdateListener(new AlphaUpdateListener(this, 1));
        textAnimator.setDuration(4000);
        textAnimator.start();
        alphaAnimate = textAnimator;
    }

    /**
     * Only stores the value; no redraw is requested here, so onDraw picks it up on the next frame.
     */
    public static void setLayerAlpha(PrivateChatView mThis, int value) {
        mThis.layerAlpha = value;
    }

    public static void setTextAlpha(PrivateChatView mThis, int value) {
        mThis.textAlpha = value;
    }
}
