/*
 * Makes a LinearLayout act as a pressable button. While held, it scales toward MIN_SCALE or
 * MAX_SCALE and fades in a mask tint; on release it springs back to scale 1 and fades the tint
 * out. It listens to its own touches, keeps the running animation in prevAnim and cancels it
 * before starting the next one. Tint frames arrive through BasicButtonLinearLayoutUpdateListener.
 * The end of a release goes to ButtonAnimatorListener type 1, which reads lastX and lastY to
 * decide on the click.
 */
package com.nordenor.chat.ui.widgets.animtebtn;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.nordenor.chat.AppStyleable;
import com.nordenor.chat.R;

public class BasicButtonLinearLayout extends LinearLayout implements View.OnTouchListener {

    /**
     * Target scale for SCALE_MAX presses and, in every style, the basis of the padding; it is 1.1
     * unless set, with MIN_SCALE at 0.9.
     */
    private float MAX_SCALE;
    private float MIN_SCALE;
    /**
     * Tint faded in on press, and the filter color used when disabled.
     */
    private int maskColor;
    private LinearScaleStyle style = LinearScaleStyle.SCALE_MIN;
    private float lastX;
    private float lastY;
    /**
     * Starting color of the next tint animation, so a cut-off fade resumes from its last value
     * instead of jumping.
     */
    private int curColor = 0;
    protected Animator prevAnim;
    /**
     * Set on press, and cleared only by ButtonAnimatorListener after a release with triggerClick.
     */
    protected volatile boolean isInTouch = false;

    public BasicButtonLinearLayout(Context context) {
        this(context, null);
    }

    public BasicButtonLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasicButtonLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads the same attribute set as BasicButtonLayout; animStyle 1, the default, gives
        // SCALE_MIN, and any other value gives SCALE_MAX.
        TypedArray a = context.obtainStyledAttributes(attrs, AppStyleable.BasicButtonLayout);
        int style = a.getInt(R.styleable.BasicButtonLayout_animStyle, 1);
        setStyle(style == 1 ? LinearScaleStyle.SCALE_MIN : LinearScaleStyle.SCALE_MAX);
        MAX_SCALE = a.getFloat(R.styleable.BasicButtonLayout_maxScale, 1.1f);
        MIN_SCALE = a.getFloat(R.styleable.BasicButtonLayout_minScale, 0.9f);
        a.recycle();
        maskColor = getResources().getColor(R.color.mask_color);
        setOnTouchListener(this);
        // Deferred with post because the size is 0 until layout; the padding is set once, from the
        // first measured size.
        post(() -> applyScalePadding());
    }

    public static void onDownColorUpdate(BasicButtonLinearLayout layout, ValueAnimator animation) {
        layout.updateDownColor(animation);
    }

    public static void onUpColorUpdate(BasicButtonLinearLayout layout, ValueAnimator animation) {
        layout.updateUpColor(animation);
    }

    public static float getLastX(BasicButtonLinearLayout layout) {
        return layout.lastX;
    }

    public static float getLastY(BasicButtonLinearLayout layout) {
        return layout.lastY;
    }

    private void applyScalePadding() {
        // A height of 80 with MAX_SCALE 1.1 gives (88 - 80) / 2 = 4 px at top and bottom.
        int offsetX = (int) ((getWidth() * MAX_SCALE - getWidth()) / 2);
        int offsetY = (int) ((getHeight() * MAX_SCALE - getHeight()) / 2);
        setPadding(offsetX, offsetY, offsetX, offsetY);
    }

    private void updateDownColor(ValueAnimator animation) {
        // SCALE_MAX presses change only the scale, leaving curColor and the filter as they were.
        if (style == LinearScaleStyle.SCALE_MAX) return;
        curColor = (Integer) animation.getAnimatedValue();
        Drawable d = getBackground();
        // mutate stops the filter from reaching other views that share this drawable's state.
        if (d != null) d.mutate().setColorFilter(curColor, PorterDuff.Mode.SRC_ATOP);
    }

    private void updateUpColor(ValueAnimator animation) {
        curColor = (Integer) animation.getAnimatedValue();
        Drawable d = getBackground();
        if (d != null) d.mutate().setColorFilter(curColor, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        lastX = event.getX();
        lastY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                startActionDownAnimation();
                break;
            }

            case MotionEvent.ACTION_UP: {
                startActionUpAnimation(true);
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                startActionUpAnimation(false);
                break;
            }
            default:
                break;
        }
        return true;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        Drawable d = getBackground();
        // 0 is a fully transparent filter, so enabling the view removes the visible mask.
        if (d != null) d.mutate().setColorFilter(enabled ? 0 : maskColor, PorterDuff.Mode.SRC_ATOP);
    }

    public void setStyle(LinearScaleStyle style) {
        this.style = style;
    }

    public void startActionDownAnimation() {
        // Cancelling an unfinished release makes Android call its onAnimationEnd, so its click
        // check still runs, using this press's coordinates.
        if (prevAnim != null && prevAnim.isRunning()) prevAnim.cancel();
        isInTouch = true;
        // Scale starts from the current value, so an interrupted release does not jump; the whole
        // press takes 100 ms.
        Animator scaleAnimX = ObjectAnimator.ofFloat(this, "scaleX", new float[]{getScaleX(), style == LinearScaleStyle.SCALE_MIN ? MIN_SCALE : MAX_SCALE});
        scaleAnimX.setInterpolator(new androidx.viewpager.widget.QuinticOrLinearInterpolator(4));
        Animator scaleAnimY = ObjectAnimator.ofFloat(this, "scaleY", new float[]{getScaleY(), style == LinearScaleStyle.SCALE_MIN ? MIN_SCALE : MAX_SCALE});
        scaleAnimY.setInterpolator(new androidx.viewpager.widget.QuinticOrLinearInterpolator(4));
        ValueAnimator va = ArgbValueAnimator.ofArgb(curColor, maskColor);
        // In this listener's numbering, type 0 is the press tint path, the reverse of the
        // ConstraintLayout variant.
        va.addUpdateListener(new BasicButtonLinearLayoutUpdateListener(this,0));
        AnimatorSet as = new AnimatorSet();
        as.playTogether(scaleAnimX, scaleAnimY, va);
        as.setDuration(100);
        as.start();
        prevAnim = as;
    }

    /**
     * The release runs for 500 ms back to scale 1 with no tint; type 1 selects the release paths
     * in both listeners.
     */
    public void startActionUpAnimation(final boolean triggerClick) {
        if (prevAnim != null && prevAnim.isRunning()) prevAnim.cancel();
        Animator scaleAnimX = ObjectAnimator.ofFloat(this, "scaleX", new float[]{getScaleX(), 1.0f});
        scaleAnimX.setInterpolator(new ElasticInterpolator(.2f));
        Animator scaleAnimY = ObjectAnimator.ofFloat(this, "scaleY", new float[]{getScaleY(), 1.0f});
        scaleAnimY.setInterpolator(new ElasticInterpolator(.2f));
        ValueAnimator va = ArgbValueAnimator.ofArgb(curColor, 0);
        va.addUpdateListener(new BasicButtonLinearLayoutUpdateListener(this,1));
        AnimatorSet as = new AnimatorSet();
        as.playTogether(scaleAnimX, scaleAnimY, va);
        as.setDuration(500);
        as.addListener(new ButtonAnimatorListener(this,triggerClick, 1));
        as.start();
        prevAnim = as;
    }

    /**
     * Empty hook run after a release with triggerClick finishes; subclasses can override it.
     */
    public void onActionUpEnd() {
    }

}
