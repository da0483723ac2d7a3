/*
 * A pull-to-refresh header for the com.scwang smart refresh layout that shows a Lottie animation
 * from a data-bound layout. The refresh layout drives it through callbacks. onStateChanged starts
 * and shows the animation on pull-down and hides it at None. onMoving fades and slides it with the
 * drag, onReleased animates it to a resting offset, and onFinish shrinks it to zero scale. mState
 * keeps the latest state so that onMoving leaves alpha alone while refreshing.
 */
package com.nordenor.chat.ui.widgets.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.nordenor.chat.R;
import com.nordenor.chat.utility.DeviceUtils;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import app.databinding.ViewRefreshBinding;

public class CustomLoadingHeader extends ConstraintLayout implements RefreshHeader {

    private RefreshState mState;
    private ViewRefreshBinding dataBinding;
    /**
     * Vertical offset in pixels (40dp) used in both the drag-follow and the release positions.
     */
    private final int DRAG_HEIGHT = DeviceUtils.dip2pxInt(40);

    public CustomLoadingHeader(Context context) {
        super(context);
        initView(context, null);
    }

    public CustomLoadingHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomLoadingHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public CustomLoadingHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflates the layout and attaches it to this view; Lottie loads image assets from the
        // "images" folder.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_refresh, this, true);
        dataBinding.lottieView.setImageAssetsFolder("images");
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Scale is shrunk to 0 here; the PullDownToRefresh case restores it to 1 before the next
        // play.
        dataBinding.lottieView.animate().translationY(0f).scaleX(0f).scaleY(0f);
        return 0;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // During Refreshing the alpha set while dragging is kept as it is.
        if (mState != RefreshState.Refreshing) {
            float process = offset * 1.0f / height;
            double processScale = Math.min(1.0f, Math.abs(process)) - 0.4;
            processScale = Math.max(0, processScale);
            double frontProcessScale = Math.min(Math.abs(offset) - height, height * 2.0f) / (float) height;
            frontProcessScale = Math.max(0, frontProcessScale) / 4;

            double scale = Math.pow(frontProcessScale, 2f);
            // The header is fully opaque once the drag reaches a third of its height; height 200
            // with offset 40 gives alpha 0.6.
            dataBinding.lottieView.setAlpha(Math.min(1f, process * 3));
        }

        // Follows the drag at half speed, offset by DRAG_HEIGHT, but never beyond the drag offset itself.
        dataBinding.lottieView.setTranslationY(
                Math.min(offset, offset / 2 + DRAG_HEIGHT));


    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int extendHeight) {
        int translation = (int) dataBinding.lottieView.getTranslationY();
        // With DRAG_HEIGHT 120 px and height 200 this is 60 + 100 = 160; the float translation is
        // truncated to an int before the comparison.
        int realTranslation = DRAG_HEIGHT / 2 + (height / 2);
        if (translation != realTranslation) {
            dataBinding.lottieView.animate().translationY(DRAG_HEIGHT / 2 + (height / 2));
        }
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Stored before the switch so that later onMoving calls see the new state.
        mState = newState;

        switch (newState) {
            case None:
                dataBinding.lottieView.cancelAnimation();
                dataBinding.lottieView.setVisibility(GONE);
                break;
            case PullDownToRefresh:
                // Skipped while the animation is already playing, so re-entering this state does
                // not restart it; states other than these two change nothing.
                if (!dataBinding.lottieView.isAnimating()) {
                    dataBinding.lottieView.setScaleX(1f);
                    dataBinding.lottieView.setScaleY(1f);
                    dataBinding.lottieView.playAnimation();
                    dataBinding.lottieView.setVisibility(VISIBLE);
                }
                break;
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.MatchLayout;
    }
}
