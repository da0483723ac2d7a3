/*
 * Keeps a loading flag in step with the footer's visibility and its animation. OneRecyclerView
 * hands it to the adapter as the load-more footer and reads isLoading to avoid starting a refresh
 * or a second load while one is running.
 */
package com.nordenor.chat.ui.widgets.onerecycler;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.nordenor.chat.R;

import app.databinding.LayoutOneLoadingBinding;

/**
 * Footer view that shows a looping loading animation.
 */
public class OneLoadingLayout extends FrameLayout {

    private LayoutOneLoadingBinding mDataBinding;
    private boolean mLoading;

    public OneLoadingLayout(@NonNull Context context) {
        this(context, null);
    }

    public OneLoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates through data binding and attaches to this frame; the animation is set to repeat
     * forever from its start, and the view begins hidden and not loading.
     */
    public OneLoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.layout_one_loading, this, true);
        mLoading = false;
        mDataBinding.animationView.setRepeatCount(ValueAnimator.INFINITE);
        mDataBinding.animationView.setRepeatMode(ValueAnimator.RESTART);
        setVisibility(View.GONE);
    }

    public boolean isLoading() {
        return mLoading;
    }

    /**
     * The flag, visibility and animation change together, so after each call isLoading matches
     * whether the footer is shown and playing.
     */
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        setVisibility(loading ? View.VISIBLE : View.GONE);
        if (loading) {
            mDataBinding.animationView.playAnimation();
        } else {
            mDataBinding.animationView.cancelAnimation();
        }
    }
}
