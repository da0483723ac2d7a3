/*
 * Runs when a TranslateSwitchView animation ends. It switches the view off for mode 0 and on for
 * any other mode, then requests a redraw.
 */
package app.ui.translate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.nordenor.chat.ui.widgets.translate.TranslateSwitchView;

public final class TranslateSwitchAnimatorEnd extends AnimatorListenerAdapter {
    public final TranslateSwitchView view;
    public final int mode;

    public TranslateSwitchAnimatorEnd(TranslateSwitchView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
                super.onAnimationEnd(animator);
                TranslateSwitchView view1 = this.view;
                TranslateSwitchView.callSetDeactivate(view1);
                // postInvalidate queues the redraw and may be called off the UI thread, so the new
                // state shows once the animation has finished.
                view1.postInvalidate();
                break;
            default:
                super.onAnimationEnd(animator);
                TranslateSwitchView view2 = this.view;
                TranslateSwitchView.callSetActivate(view2);
                view2.postInvalidate();
        }
    }
}
