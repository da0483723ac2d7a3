/*
 * Forwards each frame of a ValueAnimator, with three floats fixed at construction, to
 * TranslateSwitchView. Mode 0 goes to the deactivate update and any other mode to the activate
 * update.
 */
package app.ui.translate;

import android.animation.ValueAnimator;

import com.nordenor.chat.ui.widgets.translate.TranslateSwitchView;

public final class TranslateSwitchAnimatorUpdate implements ValueAnimator.AnimatorUpdateListener {
    public final float start;
    public final float end;
    /**
     * start, end and extent are passed on unchanged for every frame; the view code decides how
     * they combine with the animated value.
     */
    public final float extent;
    public final TranslateSwitchView view;
    // Selects which view update runs for each animation frame
    public final int mode;

    public TranslateSwitchAnimatorUpdate(TranslateSwitchView view, float start, float end, float extent, int mode) {
        this.mode = mode;
        this.view = view;
        this.start = start;
        this.end = end;
        this.extent = extent;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (mode) {
            case 0:
                TranslateSwitchView.onDeactivateUpdate(view, start, end, extent, valueAnimator);
                break;
            default:
                TranslateSwitchView.onActivateUpdate(view, start, end, extent, valueAnimator);
        }
    }
}
