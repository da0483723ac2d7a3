package com.nordenor.chat.utility;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Sets an animator's float value as the alpha of every given view.
 */
public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View[] views;

    public AlphaUpdateListener(View[] views) {
        this.views = views;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float alpha = (Float) animation.getAnimatedValue();
        for (View view : views) {
            view.setAlpha(alpha);
        }
    }
}
