/*
 * StretchingView animator listener: kind 0 sets the animated Integer as the gradient paint's
 * alpha, and any other kind sets the animated Float as the gradient width, then asks for a redraw.
 */
package app.random.anim;

import android.animation.ValueAnimator;

import com.nordenor.chat.random.StretchingView;

public final class StretchingAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final StretchingView view;

    public StretchingAnimatorListener(StretchingView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0:
                // For kind 0 the animator must produce Integers, and a Float value would throw
                // ClassCastException.
                StretchingView.getGradientPaint(view).setAlpha(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
            default:
                StretchingView.updateGradientWidth(view, ((Float) valueAnimator.getAnimatedValue()).floatValue());
                // postInvalidate lets the redraw be requested even from a thread other than the UI
                // thread.
                view.postInvalidate();
                return;
        }
    }
}
