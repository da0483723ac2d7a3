/*
 * Draws an on/off switch from viewState: a grey rounded track, an accent layer over it whose alpha
 * is endIndex, and a white thumb placed by progress. A tap copies the drawn state into startState,
 * puts the opposite state into endState and starts a 250 ms animator from 0 to 1, handing this
 * view to a WidgetAnimatorUpdater and a SwitchAnimatorListener; the static accessors at the end
 * expose the fields to them. setChecked jumps straight to a state, with no animation and no
 * listener call.
 */
package com.nordenor.chat.utility;

import android.animation.IntEvaluator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.story.post.SwitchAnimatorListener;

import com.nordenor.chat.ui.widgets.WidgetAnimatorUpdater;

/**
 * An on/off switch: a rounded track with a round thumb that slides across when tapped. The track
 * fills with the accent colour as the thumb moves to "on".
 */
public class SwitchButton extends View implements View.OnClickListener {

    /** What is drawn: thumb position (progress), track accent strength and thumb radius. */
    public static final class ViewState {
        public float progress;
        public float speed;
        public int startIndex;
        public int endIndex;
        public int lineColor;
        public float radius;
    }

    /** Told when the switch was flipped by the user. */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    /**
     * onClick is the only code here that sets STATE_SWITCHING; setAnimateState is the one way back
     * to STATE_IDLE, and until that happens every tap is ignored.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_SWITCHING = 5;
    private static final int ACCENT = 0xFFFF4E6A;
    private static final int TRACK = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ViewState viewState = new ViewState();
    private final ViewState startState = new ViewState();
    private final ViewState endState = new ViewState();
    private final TypeEvaluator<Integer> evaluator = new IntEvaluator();
    private final float minProgress = 0f;
    private final float maxProgress = 1f;
    private final float maxSpeed = 1f;
    /**
     * endIndex becomes the accent layer's alpha in onDraw, so 0 shows the bare grey track and 255
     * the full accent.
     */
    private final int maxEndIndex = 255;
    private int animateState = STATE_IDLE;
    private boolean checked;
    private float radius;
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * onSizeChanged calls this again with the stored flag, so a value set before layout is redrawn
     * with the real size.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        viewState.progress = checked ? maxProgress : minProgress;
        viewState.endIndex = checked ? maxEndIndex : 0;
        invalidate();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (animateState != STATE_IDLE) {
            return;
        }
        startState.progress = viewState.progress;
        startState.startIndex = viewState.startIndex;
        startState.endIndex = viewState.endIndex;
        // The target is the opposite of checked, but checked is not flipped here; setCheckedState
        // is the only other writer of it.
        endState.progress = checked ? minProgress : maxProgress;
        endState.endIndex = checked ? 0 : maxEndIndex;
        animateState = STATE_SWITCHING;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(250);
        animator.addUpdateListener(new WidgetAnimatorUpdater(this, 4));
        animator.addListener(new SwitchAnimatorListener(this, 2));
        animator.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the height gives the track semicircular ends; the thumb uses 80% of it, so h = 84
        // px gives radius 42 and a thumb radius of 33.6.
        radius = h / 2f;
        viewState.radius = radius * 0.8f;
        setChecked(checked);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 48x28 dp, which is 144x84 px at density 3; resolveSize keeps that under AT_MOST
        // when it fits, caps it otherwise, and takes the given size under EXACTLY.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        paint.setColor(TRACK);
        canvas.drawRoundRect(0, 0, w, h, radius, radius, paint);
        int accentAlpha = Math.max(0, Math.min(255, viewState.endIndex));
        // Keeps the accent's RGB and puts the clamped alpha in its top byte, so the value cannot
        // spill into the colour bits; endIndex 128 draws the layer about half see-through.
        paint.setColor((ACCENT & 0x00FFFFFF) | (accentAlpha << 24));
        canvas.drawRoundRect(0, 0, w, h, radius, radius, paint);
        // The thumb centre travels from radius to w - radius: with w = 144, radius = 42 and
        // progress 0.5 it sits at 42 + 60 * 0.5 = 72, the middle.
        float cx = radius + (w - 2 * radius) * viewState.progress;
        paint.setColor(0xFFFFFFFF);
        // Before the first onSizeChanged both radii are 0, so nothing visible is drawn until the
        // view has a size.
        canvas.drawCircle(cx, h / 2f, viewState.radius > 0 ? viewState.radius : radius * 0.8f, paint);
    }

    // Accessors the animation listeners drive the switch through.

    public static int getAnimateState(SwitchButton b) {
        return b.animateState;
    }

    public static void setAnimateState(SwitchButton b, int state) {
        b.animateState = state;
    }

    public static boolean getCheckedState(SwitchButton b) {
        return b.checked;
    }

    public static void setCheckedState(SwitchButton b, boolean checked) {
        b.checked = checked;
    }

    /** Tells the listener the switch changed. */
    public static void broadcastEvent(SwitchButton b) {
        if (b.listener != null) {
            b.listener.onCheckedChanged(b, b.checked);
        }
    }

    public static ViewState getViewState(SwitchButton b) {
        return b.viewState;
    }

    public static ViewState getStartState(SwitchButton b) {
        return b.startState;
    }

    public static ViewState getEndState(SwitchButton b) {
        return b.endState;
    }

    public static float getRadius(SwitchButton b) {
        return b.radius;
    }

    public static TypeEvaluator<Integer> getEvaluator(SwitchButton b) {
        return b.evaluator;
    }

    public static float getMinProgress(SwitchButton b) {
        return b.minProgress;
    }

    public static float getMaxProgress(SwitchButton b) {
        return b.maxProgress;
    }

    public static int getStartIndexFrom(SwitchButton b) {
        return b.startState.startIndex;
    }

    public static int getStartIndexTo(SwitchButton b) {
        return b.endState.startIndex;
    }

    public static float getMaxSpeed(SwitchButton b) {
        return b.maxSpeed;
    }

    public static int getMaxEndIndex(SwitchButton b) {
        return b.maxEndIndex;
    }
}
