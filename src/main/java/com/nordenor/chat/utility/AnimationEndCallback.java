package com.nordenor.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Draws the target in a hardware layer while the animation runs, then gives it back the layer
 * type it had before.
 */
public final class AnimationEndCallback extends AnimatorListenerAdapter {
    public final int layerType;
    public final View target;

    public AnimationEndCallback(int layerType, View target) {
        this.layerType = layerType;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        target.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        target.setLayerType(layerType, null);
    }
}
