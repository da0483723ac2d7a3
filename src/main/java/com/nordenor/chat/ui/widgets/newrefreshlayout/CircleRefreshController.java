/*
 * Drives a circular pull-to-refresh indicator for a SwipeRefreshLayout. createCircleView builds
 * the circle view and its progress drawable, movePull follows each drag step, and finishPull
 * decides on release whether to start refreshing or slide back. Every position change goes through
 * setTargetOffsetTopAndBottom, which shifts the view by a delta and records its new top in
 * mCurrentOffset, so callers pass target minus current. setAnimationProgress interpolates from
 * mFromOffset, which finishPull and setRefreshing set to the current top just before starting an
 * animation. createCircleView must run first, since the other methods use mCircleView and
 * mProgressDrawable without null checks.
 */
package com.nordenor.chat.ui.widgets.newrefreshlayout;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import androidx.core.view.ViewCompat;
import androidx.mediarouter.app.n_2;

public final class CircleRefreshController implements com.nordenor.chat.ui.widgets.newrefreshlayout.RefreshTrigger {
    /**
     * Diameter in dp, scaled by screen density in the constructor: 40 dp at density 2 gives 80 px.
     */
    static final int CIRCLE_DIAMETER = 40;
    private static final int MAX_ALPHA = 255;
    /**
     * (int)(0.3 * 255) truncates 76.5 to 76; movePull fades the ring to this alpha while the pull
     * is short of the trigger distance.
     */
    private static final int STARTING_PROGRESS_ALPHA = (int) (.3f * MAX_ALPHA);
    private static final int CIRCLE_BG_LIGHT = 0xFFFAFAFA;
    private static final int ALPHA_ANIMATION_DURATION = 300;
    private static final int ANIMATE_TO_TRIGGER_DURATION = 200;
    private static final int ANIMATE_TO_START_DURATION = 200;

    private static final float DECELERATE_INTERPOLATION_FACTOR = 2f;
    /**
     * The duration of the scale down animation in milliseconds
     */
    private static final int SCALE_DOWN_DURATION = 150;
    /**
     * Distance in dp used both as the trigger distance and as the slingshot length in movePull.
     */
    private static final int DEFAULT_CIRCLE_TARGET = 64;
    /**
     * Upper bound for the ring's endTrim while dragging.
     */
    private static final float MAX_PROGRESS_ANGLE = .8f;
    public final DecelerateInterpolator mInterpolator;
    public final int mCircleDiameter;
    public final Context mContext;
    /**
     * Resting top of the circle, one diameter above zero.
     */
    public final int mOriginalOffset;
    public final int mDefaultTargetOffset;
    public final SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Replaced in the constructor by mDefaultTargetOffset; finishPull and movePull compare the
     * pull distance with it.
     */
    public float mTriggerDistance = -1;
    public CircleImageView mCircleView;
    public RefreshProgressDrawable mProgressDrawable;
    public boolean mRefreshing;
    /**
     * Start top for position animations; setAnimationProgress interpolates from here to
     * mOriginalOffset.
     */
    public int mFromOffset;
    /**
     * Last known top of the circle view, kept in step by setTargetOffsetTopAndBottom.
     */
    public int mCurrentOffset;
    /**
     * Holds the last fade-down started by movePull, so a running one is not restarted on each drag
     * step.
     */
    public n_2 mScaleDownTargetAnimation;
    public HeaderAnimation mScaleUpAnimation;
    /**
     * The animation used for fading the indicator to full alpha
     */
    public n_2 mScaleUpTargetAnimation;
    /**
     * The animation used for scaling the indicator down.
     */
    public HeaderAnimation mScaleDownAnimation;
    /**
     * The animation used for translating the indicator from the start position
     * to the trigger point offset.
     */
    public final HeaderAnimation mToTriggerAnimation = new HeaderAnimation(this, 0);
    /**
     * The animation used for moving the indicator back to its start position.
     */
    public final HeaderAnimation mToStartAnimation = new HeaderAnimation(this, 3);
    /**
     * Listener shared by both setRefreshing animations; finishPull builds a separate instance with
     * argument 1 instead.
     */
    public final HeaderAnimationListener mAnimationListener = new HeaderAnimationListener(this, 0);

    /**
     * Converts the dp constants to pixels with the display density; at density 2 the diameter is
     * 80, the original offset -80, and the target offset and trigger distance 128.
     */
    public CircleRefreshController(Context context, SwipeRefreshLayout swipeRefreshLayout) {
        mContext = context;
        mSwipeRefreshLayout = swipeRefreshLayout;
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();

        mInterpolator = new DecelerateInterpolator(DECELERATE_INTERPOLATION_FACTOR);
        mCircleDiameter = (int) (CIRCLE_DIAMETER * metrics.density);
        mOriginalOffset = mCurrentOffset = -mCircleDiameter;

        mDefaultTargetOffset = (int) (DEFAULT_CIRCLE_TARGET * metrics.density);
        mTriggerDistance = mDefaultTargetOffset;
    }

    /**
     * The circle starts GONE and is placed by setAnimationProgress(1); since mFromOffset is still
     * 0 here, the target top is exactly mOriginalOffset. The drawable's background colour is set
     * to match the circle's.
     */
    public final View createCircleView() {
        mCircleView = new CircleImageView(mContext, CIRCLE_BG_LIGHT);
        mProgressDrawable = new RefreshProgressDrawable(mContext, mSwipeRefreshLayout);
        mProgressDrawable.ringState.backgroundColor = CIRCLE_BG_LIGHT;
        mCircleView.setImageDrawable(mProgressDrawable);
        mCircleView.setVisibility(View.GONE);
        setAnimationProgress(1.0f);
        mCircleView.setLayoutParams(new ViewGroup.LayoutParams(mCircleDiameter, mCircleDiameter));
        return mCircleView;
    }

    /**
     * Called on release with the total pull distance. Beyond the trigger distance it starts
     * refreshing; otherwise it clears the ring's trim, hides the arrow and animates the circle
     * back over 200 ms. A pull exactly equal to mTriggerDistance cancels.
     */
    public final void finishPull(float overscrollTop) {
        if (overscrollTop > mTriggerDistance) {
            setRefreshing(true, true /* notify */);
        } else {
            // cancel refresh
            mRefreshing = false;
            RingState ring = mProgressDrawable.ringState;
            ring.startTrim = 0f;
            ring.invalidate();
            ring.endTrim = 0f;
            ring.invalidate();
            HeaderAnimationListener listener = new HeaderAnimationListener(this, 1);
            // Captured before the animation starts so setAnimationProgress moves from wherever the
            // drag left the circle.
            mFromOffset = mCurrentOffset;
            Animation animation = mToStartAnimation;
            animation.reset();
            animation.setDuration((long) ANIMATE_TO_START_DURATION);
            animation.setInterpolator(mInterpolator);
            // Replaces whatever listener setRefreshing or movePull last left on the view.
            mCircleView.animationListener = listener;
            mCircleView.clearAnimation();
            mCircleView.startAnimation(animation);
            RingState arrowRing = mProgressDrawable.ringState;
            if (arrowRing.showArrow) {
                arrowRing.showArrow = false;
                arrowRing.invalidate();
            }
        }
    }

    /**
     * Target top is mFromOffset + (mOriginalOffset - mFromOffset) * progress, turned into a delta
     * from the current top. With mFromOffset 104 and mOriginalOffset -80, progress 0.5 gives 104 +
     * (int)(-92) = 12; progress 1 always lands on mOriginalOffset.
     */
    public final void setAnimationProgress(float progress) {
        setTargetOffsetTopAndBottom(mFromOffset + (int) ((mOriginalOffset - mFromOffset) * progress)
                - mCircleView.getTop());
    }

    /**
     * Reset the internal state
     */
    public final void resetState() {
        // Stops any running animation and the spinner before moving the circle, so nothing moves
        // it after the reset. Computing the delta from mCurrentOffset returns the top to
        // mOriginalOffset wherever the circle was left.
        mCircleView.clearAnimation();
        mProgressDrawable.stop();
        mCircleView.setVisibility(View.GONE);
        mCircleView.getBackground().setAlpha(MAX_ALPHA);
        mProgressDrawable.ringState.alpha = MAX_ALPHA;

        // Return the circle to its start position
        setTargetOffsetTopAndBottom(mOriginalOffset - mCurrentOffset);
        mCurrentOffset = mCircleView.getTop();
    }

    /**
     * Starts or stops the refreshing state of the indicator, moving it to the
     * trigger offset or scaling it down.
     *
     * @param refreshing Whether or not to update the view to the "refreshing" state.
     * @param notify Unused.
     */
    public final void setRefreshing(boolean refreshing, final boolean notify) {
        // Only a change of state does anything, so repeated calls with the same value start no
        // animation.
        if (mRefreshing != refreshing) {
            mRefreshing = refreshing;
            HeaderAnimationListener animationListener = mAnimationListener;
            if (refreshing) {
                // Start point for the to-trigger animation, which runs 200 ms with the same
                // decelerating interpolator as finishPull.
                mFromOffset = mCurrentOffset;
                Animation animation = mToTriggerAnimation;
                animation.reset();
                animation.setDuration((long) ANIMATE_TO_TRIGGER_DURATION);
                animation.setInterpolator(mInterpolator);
                if (animationListener != null) {
                    mCircleView.animationListener = animationListener;
                }
                mCircleView.clearAnimation();
                mCircleView.startAnimation(animation);
            } else {
                // A new animation object is built on every stop and runs 150 ms with no
                // interpolator set, unlike the position animations.
                mScaleDownAnimation = new HeaderAnimation(this, 1);
                mScaleDownAnimation.setDuration((long) SCALE_DOWN_DURATION);
                mCircleView.animationListener = animationListener;
                mCircleView.clearAnimation();
                mCircleView.startAnimation(mScaleDownAnimation);
            }
        }
    }

    /**
     * Shifts the view by a relative delta, not to an absolute top, then records the resulting top.
     */
    public final void setTargetOffsetTopAndBottom(int offset) {
        ViewCompat.offsetTopAndBottom(mCircleView, offset);
        mCurrentOffset = mCircleView.getTop();
    }

    /**
     * Called for each drag step with the pull distance in pixels. It shows the circle and arrow,
     * places the circle on a curve that keeps rising past the trigger, fades the ring depending on
     * which side of the trigger the pull is, and sets trim, arrow scale and rotation from the same
     * percentages.
     */
    public final void movePull(float overScrollTop) {
        RingState ring = mProgressDrawable.ringState;
        if (!ring.showArrow) {
            ring.showArrow = true;
            ring.invalidate();
        }

        float originalDragPercent = overScrollTop / mTriggerDistance;

        float dragPercent = Math.min(1f, Math.abs(originalDragPercent));
        // adjustedPercent stays 0 up to 40% of the trigger distance and reaches 1 at 100%:
        // (dragPercent - 0.4) * 5/3.
        float adjustedPercent = (float) Math.max(dragPercent - .4, 0) * 5 / 3;
        float extraOS = Math.abs(overScrollTop) - mTriggerDistance;
        float slingshotDist = mDefaultTargetOffset;
        // Extra pull past the trigger is capped at twice the slingshot length, so this runs from 0
        // to 2; tensionPercent = (t/4 - (t/4)^2) * 2 grows ever more slowly and peaks at 0.5 when
        // t is 2.
        float tensionSlingshotPercent = Math.max(0, Math.min(extraOS, slingshotDist * 2) / slingshotDist);
        double pow = Math.pow((tensionSlingshotPercent / 4), 2);
        float tensionPercent = (float) ((tensionSlingshotPercent / 4) - pow) * 2f;
        // At density 2 (trigger and slingshot 128, original offset -80), a pull of 64 gives
        // dragPercent 0.5, tension 0 and targetY -16; a pull of 192 gives dragPercent 1,
        // tensionPercent 0.21875 and targetY -80 + (int)(128 + 56) = 104.
        int targetY = mOriginalOffset + (int) ((slingshotDist * dragPercent) + (slingshotDist * tensionPercent * 2));

        if (mCircleView.getVisibility() != View.VISIBLE) {
            mCircleView.setVisibility(View.VISIBLE);
        }

        ViewCompat.setScaleX(mCircleView, 1.0f);
        ViewCompat.setScaleY(mCircleView, 1.0f);

        if (overScrollTop < mTriggerDistance) {
            // Below the trigger the ring fades to the starting alpha, but only when it is above
            // that alpha and no earlier fade-down is still running; otherwise every drag step
            // would restart the fade.
            if (mProgressDrawable.ringState.alpha > STARTING_PROGRESS_ALPHA
                    && !(mScaleDownTargetAnimation != null && mScaleDownTargetAnimation.hasStarted() && !mScaleDownTargetAnimation.hasEnded())) {
                // Animate the alpha
                int alpha = mProgressDrawable.ringState.alpha;
                Animation alphaAnimation = new n_2(this, alpha, STARTING_PROGRESS_ALPHA);
                alphaAnimation.setDuration((long) ALPHA_ANIMATION_DURATION);
                mCircleView.animationListener = null;
                // clearAnimation cancels whatever animation the circle was running, including a
                // position animation.
                mCircleView.clearAnimation();
                mCircleView.startAnimation(alphaAnimation);
                mScaleDownTargetAnimation = (n_2) alphaAnimation;
            }
        } else {
            // At or beyond the trigger the ring fades back to full alpha under the same no-restart
            // rule, tracked by mScaleUpTargetAnimation.
            if (mProgressDrawable.ringState.alpha < MAX_ALPHA
                    && !(mScaleUpTargetAnimation != null && mScaleUpTargetAnimation.hasStarted() && !mScaleUpTargetAnimation.hasEnded())) {
                int alpha = mProgressDrawable.ringState.alpha;
                Animation alphaAnimation = new n_2(this, alpha, MAX_ALPHA);
                alphaAnimation.setDuration((long) ALPHA_ANIMATION_DURATION);
                mCircleView.animationListener = null;
                mCircleView.clearAnimation();
                mCircleView.startAnimation(alphaAnimation);
                mScaleUpTargetAnimation = (n_2) alphaAnimation;
            }
        }

        // The arc grows as adjustedPercent * 0.8 and is capped by MAX_PROGRESS_ANGLE, also 0.8, so
        // it stops growing once adjustedPercent reaches 1.
        float strokeStart = adjustedPercent * .8f;
        RingState trimRing = mProgressDrawable.ringState;
        trimRing.startTrim = 0f;
        trimRing.invalidate();
        trimRing.endTrim = Math.min(MAX_PROGRESS_ANGLE, strokeStart);
        trimRing.invalidate();
        float arrowScale = Math.min(1f, adjustedPercent);
        RingState arrowRing = mProgressDrawable.ringState;
        // Invalidates only when the scale actually changed.
        if (arrowScale != arrowRing.arrowScale) {
            arrowRing.arrowScale = arrowScale;
            arrowRing.invalidate();
        }
        // Rotation is -0.125 with no pull; for the 192 px example it is (-0.25 + 0.4 + 0.4375) *
        // 0.5 = 0.29375.
        float rotation = (-0.25f + .4f * adjustedPercent + tensionPercent * 2) * .5f;
        RingState rotationRing = mProgressDrawable.ringState;
        rotationRing.rotation = rotation;
        rotationRing.invalidate();
        // The delta from mCurrentOffset makes the circle's top equal targetY.
        setTargetOffsetTopAndBottom(targetY - mCurrentOffset);
    }
}
