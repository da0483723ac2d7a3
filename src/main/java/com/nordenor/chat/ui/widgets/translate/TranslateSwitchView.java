/*
 * Draws a toggle icon that moves between an off look, with the translate bitmap fully opaque, and
 * an on look, where the ticker bitmap shows inside a mask rectangle whose right edge moves while
 * the circle bitmap turns about the view center. onChecked stores the wanted state but acts only
 * after onSizeChanged has set the geometry. It then either snaps to an end state or runs a 400 ms
 * ValueAnimator. Each frame sets progress, alpha, mask edge and angle, and onDraw paints from
 * those fields. The static methods let outside code reach the private update and end-state steps.
 */
package com.nordenor.chat.ui.widgets.translate;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.ui.translate.TranslateSwitchAnimatorEnd;
import app.ui.translate.TranslateSwitchAnimatorUpdate;

import com.nordenor.chat.R;
import com.nordenor.chat.utility.DeviceUtils;

import mathutil.Interpolation;

public class TranslateSwitchView extends View {
    private static final int SWITCH_DURATION = 400;// ms
    
    private Rect translateBitmapRect;
    
    /**
     * Alpha of the translate bitmap, from 0 to 255: it is 255 when off and 0 when on, and
     * drawTranslate skips the bitmap at 0.
     */
    private int translateOffAlpha;
    
    private int width;
    
    private Rect tickerBitmapRect;
    
    private PorterDuffXfermode xfermode;// Xfermode SRC_IN
    
    private Paint transitionPaint;
    
    private Bitmap translateBitmap;
    
    private ValueAnimator switchAnimator;
    
    private int height;
    
    private Bitmap tickerBitmap;
    
    private RectF drawContentRectF;
    
    private int centerX;
    
    private int centerY;
    
    private Bitmap circleBitmap;
    
    private float circleRotateAngle;
    
    /**
     * Mask for the ticker: only pixels inside this rectangle show the ticker, and the animations
     * move its right edge.
     */
    private RectF xfermodeRectF;
    
    private RectF drawCircleRectF;
    
    private Rect circleBitmapRect;
    
    /**
     * Animation position, where 0 is fully off and 1 is fully on; every frame writes it, and so do
     * setActivate and setDeactivate.
     */
    private volatile float progress;
    
    public static void onDeactivateUpdate(final TranslateSwitchView view, final float from, final float to, final float circleAngleOffset, final ValueAnimator animation) {
        view.applyDeactivateUpdate(from, to, circleAngleOffset, animation);
    }
    
    public static void onActivateUpdate(final TranslateSwitchView view, final float from, final float to, final float circleAngleOffset, final ValueAnimator animation) {
        view.applyActivateUpdate(from, to, circleAngleOffset, animation);
    }
    
    public static void callSetActivate(final TranslateSwitchView view) {
        view.setActivate();
    }
    
    private boolean active;
    
    /**
     * Listeners are removed first because ValueAnimator.cancel still calls onAnimationCancel and
     * onAnimationEnd, so the cancelled animation reports nothing more. Nothing happens when no
     * animation is running.
     */
    private void cancelAnim() {
        if (this.switchAnimator != null && this.switchAnimator.isRunning()) {
            this.switchAnimator.removeAllUpdateListeners();
            this.switchAnimator.removeAllListeners();
            this.switchAnimator.cancel();
        }
    }
    
    public static void callSetDeactivate(final TranslateSwitchView view) {
        view.setDeactivate();
    }
    
    /**
     * Translating to the center first makes the rotation pivot there; drawCircleRectF is centered
     * on the origin, so the bitmap fills the view while it turns.
     */
    private void drawArrowCircle(final Canvas canvas) {
        canvas.save();
        canvas.translate((float)this.centerX, (float)this.centerY);
        canvas.rotate(this.circleRotateAngle);
        canvas.drawBitmap(this.circleBitmap, this.circleBitmapRect, this.drawCircleRectF, this.transitionPaint);
        canvas.restore();
    }
    
    private void drawTicker(final Canvas canvas) {
        canvas.save();
        // Inside the layer, the white rectangle is drawn first, then SRC_IN keeps ticker pixels
        // only where that rectangle painted. The xfermode is cleared afterwards because
        // transitionPaint is shared with the other draws.
        final int save = canvas.saveLayer(0.0f, 0.0f, (float)this.getWidth(), (float)this.getHeight(), this.transitionPaint);
        canvas.drawRect(this.xfermodeRectF, this.transitionPaint);
        this.transitionPaint.setXfermode(this.xfermode);
        canvas.drawBitmap(this.tickerBitmap, this.tickerBitmapRect, this.drawContentRectF, this.transitionPaint);
        this.transitionPaint.setXfermode(null);
        canvas.restoreToCount(save);
        canvas.restore();
    }
    
    private boolean isSizeChanged = false;
    
    private int xferPadding = DeviceUtils.dip2pxInt(1);
    
    private void drawTranslate(final Canvas canvas) {
        if (this.translateOffAlpha == 0) {
            return;
        }
        this.transitionPaint.setAlpha(this.translateOffAlpha);
        canvas.drawBitmap(this.translateBitmap, this.translateBitmapRect, this.drawContentRectF, this.transitionPaint);
        // Resets the shared paint to opaque so the next frame's circle and ticker are not faded.
        this.transitionPaint.setAlpha(255);
    }
    
    /**
     * Loads the bitmaps, then the paint, then the angle and an empty mask; rectangles that depend
     * on the view size wait for onSizeChanged.
     */
    private void init() {
        this.initBitmap();
        this.initPaint();
        this.initParam();
    }
    
    private void initBitmap() {
        this.tickerBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_translate_state_3);
        this.tickerBitmapRect = new Rect(0, 0, this.tickerBitmap.getWidth(), this.tickerBitmap.getHeight());
        this.circleBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_translate_state_1);
        this.circleBitmapRect = new Rect(0, 0, this.circleBitmap.getWidth(), this.circleBitmap.getHeight());
        this.translateBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_translate_state_2);
        this.translateBitmapRect = new Rect(0, 0, this.translateBitmap.getWidth(), this.translateBitmap.getHeight());
    }
    
    private void initPaint() {
        (this.transitionPaint = new Paint()).setColor(Color.WHITE);
        this.transitionPaint.setAntiAlias(true);
    }
    
    private void initParam() {
        this.circleRotateAngle = 0.0f;
        this.xfermodeRectF = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
    }
    
    public TranslateSwitchView(final Context context) {
        super(context);
        // Each constructor sets the same defaults (progress 0, alpha 0, inactive, no size yet)
        // before init decodes the bitmaps; onSizeChanged later applies the real state.
        this.height = 0;
        this.circleRotateAngle = 0.0f;
        this.xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        this.translateOffAlpha = 0;
        this.active = false;
        this.isSizeChanged = false;
        this.progress = 0.0f;
        this.init();
    }
    
    public TranslateSwitchView(final Context context, final AttributeSet set) {
        super(context, set);
        this.height = 0;
        this.circleRotateAngle = 0.0f;
        this.xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        this.translateOffAlpha = 0;
        this.active = false;
        this.isSizeChanged = false;
        this.progress = 0.0f;
        this.init();
    }
    
    public TranslateSwitchView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        this.height = 0;
        this.circleRotateAngle = 0.0f;
        this.xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        this.translateOffAlpha = 0;
        this.active = false;
        this.isSizeChanged = false;
        this.progress = 0.0f;
        this.init();
    }
    
    private void applyActivateUpdate(final float from, final float to, final float circleAngleOffset, final ValueAnimator valueAnimator) {
        final float value = (Float) valueAnimator.getAnimatedValue();
        this.progress = value;
        // The translate bitmap fades faster than the animation runs: at value 0.5 the alpha is
        // (int)(255 × 0.3) = 76, and from about 0.714 on the factor turns negative and max clamps
        // it to 0.
        this.translateOffAlpha = Math.max((int)(255.0f * (1.0f - 1.4f * value)), 0);
        // The mask's right edge is recomputed from the animated value and the left and right
        // limits built in onActivate.
        this.xfermodeRectF.right = Interpolation.interpolate(to, from, value, from);
        // The angle runs from 0 toward -(180 + offset): with offset 90 and value 0.5 it is -135,
        // and % 360 keeps it above -360.
        this.circleRotateAngle = -(180.0f + circleAngleOffset) * value % 360.0f;
        this.postInvalidate();
    }
    
    private void applyDeactivateUpdate(final float from, final float to, final float circleAngleOffset, final ValueAnimator valueAnimator) {
        final float value = (Float) valueAnimator.getAnimatedValue();
        this.progress = value;
        this.translateOffAlpha = Math.max((int)(255.0f * (1.0f - 1.4f * value)), 0);
        this.xfermodeRectF.right = Interpolation.interpolate(to, from, value, from);
        // Mirror of the activate angle: it is 0 at value 1 and -(180 + offset) at value 0, for
        // example -180 with offset 0.
        this.circleRotateAngle = -(1.0f - value) * (180.0f + circleAngleOffset) % 360.0f;
        this.postInvalidate();
    }
    
    private void onActivate(final boolean b) {
        this.cancelAnim();
        if (b) {
            final int centerX = this.centerX;
            final int xferPadding = this.xferPadding;
            // Right limit for the mask: width 100 and xferPadding 2 give 100 - 10 - 2 = 88, and
            // the left limit passed below is 2 + 10 = 12.
            final float n = this.width - centerX * 0.2f - xferPadding;
            // Angle offset taken from the current rotation: -90 gives (180 + 90) % 180 = 90 and 0
            // gives 0, since Java's % keeps the sign of a negative angle.
            final float n2 = (180.0f - this.circleRotateAngle % 180.0f) % 180.0f;
            // Starts from the current progress, which every animation frame keeps up to date.
            this.switchAnimator = ValueAnimator.ofFloat(this.progress, 1.0f);
            this.switchAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            this.switchAnimator.setDuration(400L);
            this.switchAnimator.addUpdateListener(new TranslateSwitchAnimatorUpdate(this, xferPadding + centerX * 0.2f, n, n2, 1));
            this.switchAnimator.addListener(new TranslateSwitchAnimatorEnd(this, 1));
            this.switchAnimator.start();
        }
        else {
            this.setActivate();
            this.postInvalidate();
        }
    }
    
    private void onDeactivate(final boolean b) {
        this.cancelAnim();
        if (b) {
            final int centerX = this.centerX;
            final int xferPadding = this.xferPadding;
            final float n = this.width - centerX * 0.2f - xferPadding;
            final float n2 = (180.0f - this.circleRotateAngle % 180.0f) % 180.0f;
            this.switchAnimator = ValueAnimator.ofFloat(this.progress, 0.0f);
            this.switchAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            this.switchAnimator.setDuration(400L);
            this.switchAnimator.addUpdateListener(new TranslateSwitchAnimatorUpdate(this, xferPadding + centerX * 0.2f, n, n2, 0));
            this.switchAnimator.addListener(new TranslateSwitchAnimatorEnd(this, 0));
            this.switchAnimator.start();
        }
        else {
            this.setDeactivate();
            this.postInvalidate();
        }
    }
    
    private void reset() {
        this.circleRotateAngle = 0.0f;
        this.cancelAnim();
    }
    
    private void setActivate() {
        final int centerX = this.centerX;
        final int centerY = this.centerY;
        // Full on state: width 100, height 60 and xferPadding 2 give the mask (12, 8, 88, 52), the
        // whole content box minus padding, and the translate bitmap is hidden.
        final float n = this.width - centerX * 0.2f;
        final float n2 = this.height - centerY * 0.2f;
        this.xfermodeRectF = new RectF(this.xferPadding + centerX * 0.2f, this.xferPadding + centerY * 0.2f, n - this.xferPadding, n2 - this.xferPadding);
        this.translateOffAlpha = 0;
        this.circleRotateAngle = 0.0f;
        this.progress = 1.0f;
    }
    
    private void setDeactivate() {
        final float n = this.centerX * 0.2f;
        final int centerY = this.centerY;
        // Off state: left and right both equal 0.2 × centerX + xferPadding, for example 12 for
        // width 100, so the mask has zero width and no ticker shows.
        this.xfermodeRectF = new RectF(n + this.xferPadding, centerY * 0.2f + this.xferPadding, n + this.xferPadding, this.height - centerY * 0.2f - this.xferPadding);
        this.translateOffAlpha = 255;
        this.progress = 0.0f;
        this.circleRotateAngle = 0.0f;
    }
    
    /**
     * Swaps in the alternate drawable set; the source rects follow the new bitmap sizes so they
     * scale into the same content box, and the change shows at the next draw.
     */
    public void initBitmapForVideo() {
        this.tickerBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_translate_switch_3);
        this.tickerBitmapRect = new Rect(0, 0, this.tickerBitmap.getWidth(), this.tickerBitmap.getHeight());
        this.circleBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_translate_switch_1);
        this.circleBitmapRect = new Rect(0, 0, this.circleBitmap.getWidth(), this.circleBitmap.getHeight());
        this.translateBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_translate_switch_2);
        this.translateBitmapRect = new Rect(0, 0, this.translateBitmap.getWidth(), this.translateBitmap.getHeight());
    }
    
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
    
    public void onChecked(final boolean active, final boolean b) {
        this.active = active;
        // Before the first onSizeChanged the geometry is unset, so only the wanted state is
        // stored, and onSizeChanged replays it.
        if (!this.isSizeChanged) {
            return;
        }
        if (active) {
            this.onActivate(b);
        }
        else {
            this.onDeactivate(b);
        }
    }
    
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any running animation so no more frames post invalidates after the view leaves the
        // window, and clears the rotation.
        this.reset();
    }
    
    @Override
    public void onDraw(final Canvas canvas) {
        // The order sets the layering: the circle is at the bottom, the translate bitmap above it,
        // and the masked ticker on top.
        super.onDraw(canvas);
        this.drawArrowCircle(canvas);
        this.drawTranslate(canvas);
        this.drawTicker(canvas);
    }
    
    @Override
    public void onSizeChanged(final int width, final int height, final int n, final int n2) {
        this.width = width;
        this.height = height;
        this.centerX = width / 2;
        this.centerY = height / 2;
        // Centered on the origin because drawArrowCircle translates to the center before drawing.
        this.drawCircleRectF = new RectF((float)(-this.centerX), (float)(-this.centerY), (float)this.centerX, (float)this.centerY);
        // Each content edge is inset by 0.2 × half the size, which is 10% of that dimension: width
        // 100 gives content from x 10 to 90.
        final float n3 = this.centerX * 0.2f;
        final float n4 = this.centerY * 0.2f;
        final float n5 = this.width - this.centerX * 0.2f;
        final float n6 = this.height - this.centerY * 0.2f;
        this.drawContentRectF = new RectF(n3, n4, n5, n6);
        this.xfermodeRectF = new RectF(n3 + this.xferPadding, n4 + this.xferPadding, n3 + this.xferPadding, n6 - this.xferPadding);
        this.isSizeChanged = true;
        // Replays the stored state without animation now that sizes exist, so a state set before
        // layout appears directly.
        this.onChecked(this.active, false);
        this.cancelAnim();
    }
}
