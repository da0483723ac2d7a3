/*
 * Builds the circular progress indicator for a SwipeRefreshLayout and animates the layout's header
 * scroll between 0 and maxOffset. The constructor resolves colours and pixel sizes from resources.
 * createCircleView must run before reset, since reset dereferences progress. animateOffset replays
 * a shared HeaderAnimation that calls clampOffset on every frame to scroll the parent while
 * keeping currentOffset in range. reset stops the ring's animator if it is running and sets the
 * offset back to zero.
 */
package com.nordenor.chat.ui.widgets.newrefreshlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;

import com.nordenor.chat.R;

/**
 * A class responsible for creating the circular progress view and dealing with animating the various important values,
 * provided you call all the functions it provides correctly.
 */
public final class ProgressHeaderHelper implements ProgressHeader {


    public final Context context;
    public RefreshProgressDrawable progress;
    public CircleImageView circleView;

    public final SwipeRefreshLayout parent;

    public final int accentColor;
    public final int circleSize;
    public int circleBackgroundColor = 0xFFFAFAFA;
    public int topMargin = 5;

    private static final int ANIMATE_TO_TRIGGER_DURATION = 200;
    private static final float MAX_PROGRESS_ANGLE = 0.8f;
    private static final float DECELERATE_INTERPOLATION_FACTOR = 2f;
    private static final int MAX_ALPHA = 255;
    static final int CIRCLE_DIAMETER = 40;

    /**
     * Code 4 reaches HeaderAnimation's default branch, the helper scroll; this one instance is
     * reused by every animateOffset call.
     */
    public final HeaderAnimation animateToTrigger = new HeaderAnimation(this, 4);
    public boolean isRefreshing = false;
    /**
     * Code 2 reaches the listener's default branch, which sets and clears isAnimating.
     */
    public final HeaderAnimationListener triggerListener = new HeaderAnimationListener(this, 2);
    /**
     * Written from animation callbacks; volatile makes the latest value visible to reads on other
     * threads.
     */
    public volatile boolean isAnimating;
    public final DecelerateInterpolator interpolator;
    /**
     * Header scroll in pixels; clampOffset keeps it within 0 to maxOffset.
     */
    public int currentOffset;
    public final int maxOffset;

    public ProgressHeaderHelper(@NonNull Context context, @NonNull SwipeRefreshLayout parent) {
        this.context = context;
        this.parent = parent;
        this.circleBackgroundColor = context.getResources().getColor(R.color.colorPrimaryDark);
        int primaryColor = circleBackgroundColor;

        // Getting the accent color to use in the swipeRefresh drawable indicator
        // Attempt to use the accentColor style type, default to the color provided before.
        //noinspection ConstantConditions
        TypedArray arr = context.getTheme().obtainStyledAttributes(new int[]{ android.R.attr.colorAccent });

        int accent;
        try {
            // Falls back to the circle background colour if reading colorAccent fails.
            accent = arr.getColor(0, primaryColor);
        } catch (Exception e) {
            accent = circleBackgroundColor;
        }
        accentColor = accent;

        final float density = context.getResources().getDisplayMetrics().density;
        // At density 3.0, 40 dp becomes 120 px and topMargin 5 becomes 15, so maxOffset = 15 * 2 +
        // 120 = 150.
        circleSize = (int) (CIRCLE_DIAMETER * density);
        topMargin = (int)(topMargin * density);
        maxOffset = topMargin*2+circleSize;
        interpolator = new DecelerateInterpolator(DECELERATE_INTERPOLATION_FACTOR);

        arr.recycle();
    }

    public final void animateOffset(HeaderAnimationListener listener) {
        final Animation translateAnimation = animateToTrigger;
        // The reused animation is reset so it replays from time 0 instead of staying finished.
        translateAnimation.reset();
        translateAnimation.setDuration(ANIMATE_TO_TRIGGER_DURATION);
        translateAnimation.setInterpolator(interpolator);
        // A null listener leaves whatever listener was set before in place.
        if (listener != null) {
            translateAnimation.setAnimationListener(listener);
        }
        parent.clearAnimation();
        parent.startAnimation(animateToTrigger);
    }

    public final View createCircleView() {
        circleView = new CircleImageView(context, circleBackgroundColor);

        progress = new RefreshProgressDrawable(context, parent);
        progress.ring.backgroundColor = circleBackgroundColor;
        progress.rotation = MAX_PROGRESS_ANGLE;
        progress.invalidateSelf();

        ProgressRingState ring = progress.ring;
        ring.colors = new int[]{ accentColor };
        ring.setColorIndex(0);
        ring.setColorIndex(0);
        circleView.setImageDrawable(progress);

        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(circleSize, circleSize);
        // The top and bottom margins match the two topMargin terms counted in maxOffset.
        params.setMargins(0, topMargin, 0, topMargin);
        circleView.setLayoutParams(params);

        return circleView;
    }

    /**
     * Limits provided diff to fit between the current offset and min/max offsets
     * @param diff int to set within valid range
     * @return int value that is in range of the calculated min/max values
     */
    public final int clampOffset(int diff) {
        // Changes currentOffset and returns the allowed step, so call it once per applied scroll.
        // With maxOffset 150, currentOffset 140 and diff 20, the new offset 160 clamps to 150 and
        // 10 is returned. With currentOffset 5 and diff -8, -3 gives a return of -5 and an offset
        // of 0.
        int newOffset = currentOffset + diff;
        currentOffset = newOffset;
        if (newOffset > maxOffset) {
            currentOffset = maxOffset;
            int pos = diff - (newOffset - maxOffset);
            return pos;
        } else if (newOffset < 0) {
            diff -= newOffset;
            currentOffset = 0;
        }
        return diff;
    }

    public final void reset() {
        // The animator is stopped only while it runs; progress is null until createCircleView has
        // been called.
        if (progress.animator.isRunning()) {
            progress.stop();
        }
        currentOffset = 0;
    }
}
