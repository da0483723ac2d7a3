/*
 * A load-more footer for the same refresh layout that shows an inflated ProgressBar.
 * onStartAnimator spins it by animating rotation to 36000 degrees over 100 seconds, which is one
 * turn per second. onFinish animates the rotation back to 0 in 300 ms and reports mFinishDuration,
 * also 300. setNoMoreData(true) hides the bar; onStartAnimator and onFinish make it visible again.
 */
package com.nordenor.chat.ui.widgets.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.nordenor.chat.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class ProgressBarFooter extends RelativeLayout implements RefreshFooter {

    /**
     * Returned by getSpinnerStyle; it is protected so that subclasses can change it.
     */
    protected SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;
    /**
     * Returned from onFinish, matching the 300 ms rotate-back.
     */
    protected int mFinishDuration = 300;
    private ProgressBar mProgressBar;

    public ProgressBarFooter(Context context) {
        super(context);
        init(context);
    }

    public ProgressBarFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProgressBarFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_footer_progress, this, true);
        // With attachToRoot true, inflate returns this view, so the bar is searched for among its
        // children.
        mProgressBar = (ProgressBar) inflate.findViewById(R.id.progress_bar);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout footer, int height, int extendHeight) {
        mProgressBar.setVisibility(VISIBLE);
        mProgressBar.animate().rotation(36000f).setDuration(100000);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout footer, boolean success) {
        // Rotates back from wherever the spin had reached, so the bar unwinds visibly.
        mProgressBar.animate().rotation(0f).setDuration(300);
        mProgressBar.setVisibility(VISIBLE);
        return mFinishDuration;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }




    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // A false argument leaves the visibility unchanged, and the method returns true either
        // way.
        if (noMoreData) {
            if (mProgressBar != null) {
                mProgressBar.setVisibility(GONE);
            }
        }
        return true;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout footer, int height, int extendHeight) {

    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout footer, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }
}
