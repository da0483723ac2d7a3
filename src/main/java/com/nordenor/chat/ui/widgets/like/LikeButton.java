/*
 * A like toggle built from three stacked children: the dots layer, the ring and the icon on top.
 * Every tap flips the state. Becoming liked starts one AnimatorSet that grows the ring, hollows
 * it, pops the icon back from 0.2 scale and sends seven dots outward. A new tap cancels any
 * running set, and the cancel listener resets every layer. The animators drive CircleView and
 * DotsView by property name, so their getter and setter names must match those strings.
 */
package com.nordenor.chat.ui.widgets.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A heart that toggles between liked and not liked when tapped. Becoming liked plays a burst: a
 * ring grows and fills, dots fly out and the heart pops back from small.
 */
public class LikeButton extends FrameLayout implements View.OnClickListener {

    /** The last like state any button was put in. */
    public static boolean sharedState;

    /** The growing ring behind the heart. */
    public static class CircleView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * The progresses are fractions of half the view's smaller side.
         */
        private float innerCircleRadiusProgress;
        private float outerCircleRadiusProgress;

        public CircleView(Context context) {
            super(context);
            paint.setColor(0xFFFF4E6A);
        }

        public void setInnerCircleRadiusProgress(float progress) {
            innerCircleRadiusProgress = progress;
            invalidate();
        }

        public float getInnerCircleRadiusProgress() {
            return innerCircleRadiusProgress;
        }

        public void setOuterCircleRadiusProgress(float progress) {
            outerCircleRadiusProgress = progress;
            invalidate();
        }

        public float getOuterCircleRadiusProgress() {
            return outerCircleRadiusProgress;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The ring is a stroke centred between the two radii. For a 100 px view, outer 1.0 and
            // inner 0.5 give radii 50 and 25, so the stroke is 25 wide at radius 37.5.
            float max = Math.min(getWidth(), getHeight()) / 2f;
            float outer = max * outerCircleRadiusProgress;
            float inner = max * innerCircleRadiusProgress;
            // Once the inner radius catches up, the ring is fully hollow and nothing is drawn; the
            // same holds when both are 0.
            if (outer <= inner) {
                return;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(outer - inner);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, (outer + inner) / 2f, paint);
        }
    }

    /** Dots flying out of the heart. */
    public static class DotsView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float currentProgress;

        public DotsView(Context context) {
            super(context);
            paint.setColor(0xFFFFB300);
        }

        public void setCurrentProgress(float progress) {
            currentProgress = progress;
            invalidate();
        }

        public float getCurrentProgress() {
            return currentProgress;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Dots show only strictly between 0 and 1, so they vanish when the animation ends.
            if (currentProgress <= 0f || currentProgress >= 1f) {
                return;
            }
            float max = Math.min(getWidth(), getHeight()) / 2f;
            // Dots move out while they shrink. With max 50 and progress 0.5, they sit at distance
            // 25 with a radius of about 2.08.
            float distance = max * currentProgress;
            float r = max / 12f * (1f - currentProgress);
            // There are seven dots, 2π/7 apart.
            for (int i = 0; i < 7; i++) {
                double angle = i * 2 * Math.PI / 7;
                canvas.drawCircle((float) (getWidth() / 2f + distance * Math.cos(angle)),
                        (float) (getHeight() / 2f + distance * Math.sin(angle)), r, paint);
            }
        }
    }

    public final ImageView mIcon;
    public final DotsView mDotsView;
    public final CircleView mInnerCircleView;
    private boolean liked;
    private AnimatorSet animatorSet;
    private OnClickListener extraListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDotsView = new DotsView(context);
        mInnerCircleView = new CircleView(context);
        mIcon = new ImageView(context);
        mIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mDotsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mInnerCircleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The icon is inset 8 dp so the ring and dots show around it.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        LayoutParams iconParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        iconParams.setMargins(pad, pad, pad, pad);
        addView(mIcon, iconParams);
        updateIcon();
        // The superclass method is called directly because the override below stores other
        // listeners instead of replacing this one.
        super.setOnClickListener(this);
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        // sharedState follows every call, including those from taps.
        sharedState = liked;
        updateIcon();
    }

    private void updateIcon() {
        mIcon.setImageResource(liked ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    /** A listener told after each toggle; the button keeps handling its own clicks. */
    @Override
    public void setOnClickListener(OnClickListener l) {
        extraListener = l;
    }

    @Override
    public void onClick(View v) {
        if (!isEnabled()) {
            return;
        }
        setLiked(!liked);
        // Cancelling runs the reset listener of the previous set, so unliking mid-burst clears the
        // ring, the dots and the scale.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        if (liked) {
            playLikeAnimation();
        }
        // Outside listeners hear of the tap after the state has flipped.
        if (extraListener != null && extraListener != this) {
            extraListener.onClick(this);
        }
    }

    private void playLikeAnimation() {
        // Timeline: the outer ring grows from 0 to 250 ms, the inner edge follows from 200 to 400
        // ms, the icon overshoots back to full size from 250 to 600 ms, and the dots fly from 50
        // to 950 ms.
        mIcon.setScaleX(0.2f);
        mIcon.setScaleY(0.2f);
        ObjectAnimator outer = ObjectAnimator.ofFloat(mInnerCircleView, "outerCircleRadiusProgress", 0.1f, 1f);
        outer.setDuration(250);
        ObjectAnimator inner = ObjectAnimator.ofFloat(mInnerCircleView, "innerCircleRadiusProgress", 0.1f, 1f);
        inner.setDuration(200);
        inner.setStartDelay(200);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mIcon, View.SCALE_X, 0.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mIcon, View.SCALE_Y, 0.2f, 1f);
        scaleX.setDuration(350);
        scaleY.setDuration(350);
        scaleX.setStartDelay(250);
        scaleY.setStartDelay(250);
        scaleX.setInterpolator(new OvershootInterpolator(4f));
        scaleY.setInterpolator(new OvershootInterpolator(4f));
        ObjectAnimator dots = ObjectAnimator.ofFloat(mDotsView, "currentProgress", 0f, 1f);
        dots.setDuration(900);
        dots.setStartDelay(50);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(outer, inner, scaleX, scaleY, dots);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                mInnerCircleView.setInnerCircleRadiusProgress(0f);
                mInnerCircleView.setOuterCircleRadiusProgress(0f);
                mDotsView.setCurrentProgress(0f);
                mIcon.setScaleX(1f);
                mIcon.setScaleY(1f);
            }
        });
        animatorSet.start();
    }
}
