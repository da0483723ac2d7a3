package com.nordenor.chat.utility;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

/**
 * Applies an animator's value to a view; kind says which property: 0 colour (an image's tint, or
 * the background colour of any other view), 1 and 4 alpha, 2 scale, 3 horizontal translation,
 * 5 rotation.
 */
public final class ViewValueUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final View view;

    public ViewValueUpdater(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Object value = animation.getAnimatedValue();
        switch (kind) {
            case 0:
                if (view instanceof ImageView) {
                    ((ImageView) view).setColorFilter((Integer) value);
                } else {
                    view.setBackgroundColor((Integer) value);
                }
                return;
            case 1:
            case 4:
                view.setAlpha((Float) value);
                return;
            case 2:
                view.setScaleX((Float) value);
                view.setScaleY((Float) value);
                return;
            case 3:
                view.setTranslationX((Float) value);
                return;
            case 5:
                view.setRotation((Float) value);
                return;
        }
    }
}
