/*
 * Draws a shutter and turns its touches into capture callbacks. Touch events and animator
 * callbacks change the private state, and CaptureButtonHandler reaches that state through the
 * static accessors. Each frame of either animator sends message 3 to the handler, while press
 * timing runs through messages 1 and 2. A recording ends in endRecord, either on release or when
 * recordAnimator reaches its end. endRecord measures the time held beyond LONG_PRESS_TIME and
 * reports it as too short or as a capped duration.
 */
package com.nordenor.chat.module.camera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The camera's shutter. A tap takes a picture; with long press supported, holding it past the
 * long-press time records until it is released or the maximum length is reached. State 0 is idle,
 * 1 pressed and 2 recording; CaptureButtonHandler moves between them.
 */
public class CaptureButton extends View {
    public interface CaptureListener {
        void onTakePicture();

        void onRecordStart();

        void onRecordShort();

        void onRecordError();

        void onRecordEnd(long duration);

        void onRecordCancel();
    }

    /**
     * All three times are milliseconds.
     */
    private static final long LONG_PRESS_TIME = 500;
    private static final long MAX_RECORD_TIME = 15000;
    private static final long MIN_RECORD_TIME = 1000;

    /**
     * Bound to the main looper, so its messages are handled on the UI thread.
     */
    public final CaptureButtonHandler mHandler = new CaptureButtonHandler(this, Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    /**
     * The press shrinks the inner circle to 80% of its size over 150 ms.
     */
    private final ValueAnimator pressAnimator = ValueAnimator.ofFloat(1f, 0.8f).setDuration(150);
    /**
     * Lasts the longest allowed recording; its 0 to 1 value is the drawn arc fraction, and its
     * natural end stops the recording.
     */
    private final ValueAnimator recordAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(MAX_RECORD_TIME);
    private CaptureListener listener;
    private boolean supportLongPress = true;
    private long pressTime;
    private int state;
    /**
     * Set when a recording ends, so the release that follows an automatic stop is not taken as a
     * tap.
     */
    private boolean recordEnded;

    public CaptureButton(Context context) {
        this(context, null);
    }

    public CaptureButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every animation frame goes through the handler rather than redrawing here.
        ValueAnimator.AnimatorUpdateListener redraw = animation -> mHandler.sendEmptyMessage(3);
        pressAnimator.addUpdateListener(redraw);
        recordAnimator.addUpdateListener(redraw);
        recordAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Each new recording clears the flag before reporting its start.
                recordEnded = false;
                if (listener != null) {
                    listener.onRecordStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Reaching the maximum length ends the recording as a release would.
                if (state == 2 && !recordEnded) {
                    endRecord();
                }
            }
        });
    }

    /**
     * Static accessors give CaptureButtonHandler access to private members; getLongPressTime
     * ignores its button argument.
     */
    public static long getLongPressTime(CaptureButton button) {
        return LONG_PRESS_TIME;
    }

    public static ValueAnimator getPressAnimator(CaptureButton button) {
        return button.pressAnimator;
    }

    public static ValueAnimator getRecordAnimator(CaptureButton button) {
        return button.recordAnimator;
    }

    public static void setPressTime(CaptureButton button, long time) {
        button.pressTime = time;
    }

    public static void setState(CaptureButton button, int state) {
        button.state = state;
    }

    public void setSupportLongPress(boolean supportLongPress) {
        this.supportLongPress = supportLongPress;
    }

    public void setCaptureButtonListener(CaptureListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A press starts only from idle; downs in other states are still consumed.
                if (state == 0) {
                    recordEnded = false;
                    if (supportLongPress) {
                        // With long press supported, timing goes to the handler; otherwise the
                        // button enters state 1 at once and plays the press animation.
                        mHandler.sendEmptyMessage(1);
                    } else {
                        state = 1;
                        pressAnimator.start();
                    }
                }
                // Returning true on down is what makes the view receive the later up or cancel.
                return true;
            case MotionEvent.ACTION_UP:
                release();
                return true;
            case MotionEvent.ACTION_CANCEL:
                mHandler.removeMessages(2);
                // A cancelled gesture reports onRecordCancel only while recording and never takes
                // a picture.
                if (state == 2 && listener != null) {
                    listener.onRecordCancel();
                }
                reset();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void release() {
        // Dropping both pending messages means a release before the long-press time cannot start a
        // recording later.
        mHandler.removeMessages(1);
        mHandler.removeMessages(2);
        if (state == 2) {
            endRecord();
            return;
        }
        // After a recording stopped at its maximum length, the user's release does nothing.
        if (recordEnded) {
            return;
        }
        // Any release that is neither recording nor after a recording, whether from state 0 or 1,
        // is a tap and takes a picture.
        reset();
        if (listener != null) {
            listener.onTakePicture();
        }
    }

    private void endRecord() {
        recordEnded = true;
        // Time beyond the long-press wait. Released 1300 ms after pressTime, it is 800 ms and
        // reports onRecordShort; after 2500 ms it is 2000 ms and reports onRecordEnd.
        long duration = System.currentTimeMillis() - pressTime - LONG_PRESS_TIME;
        reset();
        if (listener != null) {
            if (duration < MIN_RECORD_TIME) {
                listener.onRecordShort();
            } else {
                // Capped at 15000 ms even if the end arrives late.
                listener.onRecordEnd(Math.min(duration, MAX_RECORD_TIME));
            }
        }
    }

    private void reset() {
        // The state goes to 0 before the animators are cancelled. Cancelling recordAnimator calls
        // onAnimationEnd, which then sees state 0 and does not call endRecord again.
        state = 0;
        recordAnimator.cancel();
        pressAnimator.cancel();
        invalidate();
    }

    private static float animatedValue(ValueAnimator animator, float fallback) {
        Object value = animator.getAnimatedValue();
        // The fallback covers an animated value that is not a Float.
        return value instanceof Float ? (Float) value : fallback;
    }

    @Override
    public void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Fits the smaller half of the view: a 200 by 160 view gets radius 80.
        float radius = Math.min(cx, cy);
        // Idle always draws at full size, whatever value the press animator last had.
        float scale = state == 0 ? 1f : animatedValue(pressAnimator, 1f);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.argb(128, 255, 255, 255));
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(state == 2 ? Color.RED : Color.WHITE);
        canvas.drawCircle(cx, cy, radius * 0.75f * scale, paint);
        if (state == 2) {
            float stroke = radius * 0.08f;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(Color.RED);
            // Insets the arc by its stroke width; with radius 80, the stroke is 6.4 and the arc
            // spans from 6.4 to 153.6.
            arcRect.set(cx - radius + stroke, cy - radius + stroke, cx + radius - stroke, cy + radius - stroke);
            // Starts at the top (-90) and sweeps clockwise, so halfway through recording it covers
            // 180 degrees.
            canvas.drawArc(arcRect, -90, 360 * animatedValue(recordAnimator, 0f), false, paint);
        }
    }
}
