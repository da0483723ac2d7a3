package com.nordenor.chat.ui.widgets.animtebtn;

import android.animation.ValueAnimator;

public  abstract class ArgbValueAnimator extends ValueAnimator {
    /**
     * The int values animate per ARGB channel through ArgbEvaluator, not as plain numbers.
     */
    public static ValueAnimator ofArgb(int... values) {
        ValueAnimator va = new ValueAnimator();
        va.setIntValues(values);
        va.setEvaluator(ArgbEvaluator.getInstance());
        return va;
    }
}
