package com.nordenor.chat.utility;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

/**
 * Applies the animator's current value to one property of the image view, chosen by propertyType.
 */
public final class AnimationPropertyUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int propertyType;

    public final ImageView target;

    public AnimationPropertyUpdater(ImageView imageView, int i) {
        this.propertyType = i;
        this.target = imageView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // 0 sets rotation, 1 sets translationX and any other value sets alpha. The animator must
        // produce Float values or the cast fails.
        switch (this.propertyType) {
            case 0:
                float rotation = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View rotatedView = this.target;
                rotatedView.setRotation(rotation);
                rotatedView.invalidate();
                return;
            case 1:
                float translationX = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View movedView = this.target;
                movedView.setTranslationX(translationX);
                movedView.invalidate();
                return;
            default:
                float alpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View fadedView = this.target;
                fadedView.setAlpha(alpha);
                fadedView.invalidate();
                return;
        }
    }
}
