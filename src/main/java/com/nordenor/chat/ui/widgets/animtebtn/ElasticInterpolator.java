/*
 * Maps progress through a sine wave around 1, damped by 2^(-10t). With period 0.2, input 0 gives 0
 * and input 1 gives about 0.999.
 */
package com.nordenor.chat.ui.widgets.animtebtn;

import android.view.animation.Interpolator;

public final class ElasticInterpolator implements Interpolator {

    public final float period;

    public ElasticInterpolator(float period) {
        this.period = period;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) (Math.pow(2, -10 * input) * Math.sin((input - period / 4) * (2 * Math.PI) / period) + 1);
    }

}
