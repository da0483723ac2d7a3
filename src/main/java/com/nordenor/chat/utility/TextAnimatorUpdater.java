/*
 * Updates a TextView on each ValueAnimator frame: it writes the animated value as text, as text
 * size or as text color, depending on mode.
 */
package com.nordenor.chat.utility;

import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.widget.TextView;

public final class TextAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    // 0: animated value as text, 1: animated value as text size in sp, otherwise: animated value as text color
    public final int mode;
    public final TextView textView;

    public TextAnimatorUpdater(TextView textView, int mode) {
        this.mode = mode;
        this.textView = textView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                // Truncates toward zero before printing, so an animated 12.7f shows as "12". The
                // animated values must be Float here and in mode 1.
                String text = String.valueOf(((Float) valueAnimator.getAnimatedValue()).longValue());
                this.textView.setText(text);
                return;
            case 1:
                float textSize = (Float) valueAnimator.getAnimatedValue();
                this.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                return;
            default:
                // Needs Integer animated values, for example from ValueAnimator.ofArgb; a Float
                // here throws ClassCastException.
                int textColor = (Integer) valueAnimator.getAnimatedValue();
                this.textView.setTextColor(textColor);
                return;
        }
    }
}
