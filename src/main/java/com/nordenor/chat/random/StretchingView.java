/*
 * Draws a faint white backdrop over the whole view, with a centred bar on top filled by a
 * horizontal white gradient that fades out at both ends. Each size change sets the bar back to
 * about one dp wide and rebuilds an endlessly repeating animator set. One animator runs an alpha
 * value from 0 to 255 and the other runs a width from that minimum to the full view width. The
 * static accessors at the bottom let outside code reach the paint and rebuild the bar. Window
 * visibility starts and cancels the animation.
 */
package com.nordenor.chat.random;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.transition.AnimatorListenerDispatcher;

import com.nordenor.chat.utility.DeviceUtils;

import app.random.anim.StretchingAnimatorListener;

public class StretchingView extends View {
    private int width;
    private int height;

    private Paint backPaint;

    private Paint gradientPaint;
    private LinearGradient linearGradient;
    private RectF gradientRect;
    private int minGradientWidth;
    private AnimatorSet gradientAnimatorSet;

    public StretchingView(Context context) {
        super(context);
        init();
    }

    public StretchingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StretchingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Any earlier set is cancelled before a new one replaces it, so repeated size changes leave
     * only one running. The end values come from minGradientWidth and width, so this must run
     * after onSizeChanged has set them. Duration, delay and interpolator are set on the set and
     * apply to both children.
     */
    private void createGradientAnimation() {
        if (gradientAnimatorSet != null) {
            gradientAnimatorSet.cancel();
        }
        gradientAnimatorSet = new AnimatorSet();
        final ValueAnimator alphaGradient = ValueAnimator.ofInt(0, 255);
        alphaGradient.addUpdateListener(new StretchingAnimatorListener(this,0));
        alphaGradient.setRepeatCount(ValueAnimator.INFINITE);
        alphaGradient.setRepeatMode(ValueAnimator.RESTART);
        // The end value is the width at the moment of building, so a later resize is only picked
        // up because onSizeChanged rebuilds the set.
        ValueAnimator gradientWidth = ValueAnimator.ofFloat(minGradientWidth, width);
        gradientWidth.addUpdateListener(new StretchingAnimatorListener(this,1));
        gradientWidth.setRepeatCount(ValueAnimator.INFINITE);
        gradientWidth.setRepeatMode(ValueAnimator.RESTART);
        gradientAnimatorSet.addListener(new AnimatorListenerDispatcher(this, 17));
        gradientAnimatorSet.setInterpolator(new AccelerateInterpolator());
        gradientAnimatorSet.setDuration(700);
        gradientAnimatorSet.setStartDelay(200);

        gradientAnimatorSet.playTogether(gradientWidth, alphaGradient);
        gradientAnimatorSet.start();
    }

    private void init() {
        backPaint = new Paint();
        backPaint.setAntiAlias(true);
        backPaint.setColor(Color.parseColor("#1AFFFFFF"));
        backPaint.setStyle(Paint.Style.FILL);

        gradientPaint = new Paint();
        gradientPaint.setAntiAlias(true);
        gradientPaint.setColor(Color.WHITE);
        gradientPaint.setStyle(Paint.Style.FILL);
        // Alpha starts at zero, so the bar stays invisible until its alpha is raised from outside.
        gradientPaint.setAlpha(0);
        gradientRect = new RectF();
    }

    private void updateGradient(float width) {
        // This centres the bar horizontally. For a 300 px view and a bar width of 100, left is 100
        // and right is 200.
        gradientRect.left = ((float) this.width - width) / 2.0F;
        gradientRect.top = 0.0F;
        gradientRect.right = ((float) this.width + width) / 2.0F;
        gradientRect.bottom = (float) this.height;
        // The shader spans exactly the bar. It is transparent at both edges and reaches its solid
        // tint between 10% and 90% of the bar's width. A new shader is built on every call.
        linearGradient = new LinearGradient(gradientRect.left, 0.0F, gradientRect.right, 0.0F, new int[]{Color.parseColor("#00FFFFFF"), Color.parseColor("#BFFFFFFF"), Color.parseColor("#BFFFFFFF"), Color.parseColor("#00FFFFFF")}, new float[]{0.0F, 0.1F, 0.9F, 1.0F}, Shader.TileMode.CLAMP);
        gradientPaint.setShader(linearGradient);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // The stored width and height are zero until the first onSizeChanged, so nothing visible
        // is drawn before layout.
        canvas.drawRect(0.0F, 0.0F, (float) this.width, (float) this.height, backPaint);
        canvas.restore();
        canvas.save();
        canvas.drawRect(gradientRect, gradientPaint);
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The minimum width is converted from 1 dp to pixels before the bar and the animation are
        // built, because both read it.
        width = this.getWidth();
        height = this.getHeight();
        minGradientWidth = DeviceUtils.dip2pxInt(this.getContext(), 1);
        updateGradient((float) this.minGradientWidth);
        createGradientAnimation();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // A set that is already running is not restarted. INVISIBLE leaves the animation
        // untouched, and only GONE cancels it. Before the first size change there is no set, so
        // both branches do nothing.
        if (visibility == View.VISIBLE) {
            if (gradientAnimatorSet != null && !gradientAnimatorSet.isRunning()) {
                gradientAnimatorSet.start();
            }
        } else if (visibility == View.GONE) {
            if (gradientAnimatorSet != null) {
                gradientAnimatorSet.cancel();
            }
        }

    }

    /**
     * These accessors read the paint and the minimum width and rebuild the bar for a given width
     * without needing instance access.
     */
    public static Paint getGradientPaint(StretchingView view) {
        return view.gradientPaint;
    }

    public static int getMinGradientWidth(StretchingView view) {
        return view.minGradientWidth;
    }

    public static void updateGradientWidth(StretchingView view, float width) {
        view.updateGradient(width);
    }


}
