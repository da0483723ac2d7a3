/*
 * Links a ValueAnimator to a RecorderView so each animation frame either redraws the view or
 * updates its computed position, as set by the type.
 */
package recorder;

import android.animation.ValueAnimator;

import com.nordenor.chat.ui.widgets.recorder.RecorderView;

public final class RecorderAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final RecorderView view;

    public RecorderAnimationListener(RecorderView recorderView, int i) {
        this.type = i;
        this.view = recorderView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Type 0 only redraws; any other value recalculates the position and does not itself
        // request a redraw.
        int i = this.type;
        if (i == 0) {
            // postInvalidate requests a redraw and may be called off the UI thread.
            this.view.postInvalidate();
        } else {
            this.view.updateCalculatePosition();
        }
    }
}
