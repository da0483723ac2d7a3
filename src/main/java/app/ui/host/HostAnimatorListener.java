/*
 * Routes animation frames to a NewDiscoveryFragment. With id 0, each update goes to the
 * show-language animation handler; with any other id, it goes to the dismiss handler. This lets
 * one class serve two animators.
 */
package app.ui.host;

import android.animation.ValueAnimator;

public final class HostAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int id;
    public final NewDiscoveryFragment fragment;

    public HostAnimatorListener(NewDiscoveryFragment newDiscoveryFragment, int i) {
        this.id = i;
        this.fragment = newDiscoveryFragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.id) {
            case 0:
                this.fragment.forwardShowLanguageAnimation(valueAnimator);
                return;
            // Any id other than 0 lands here, not only 1.
            default:
                this.fragment.forwardDismissAnimation(valueAnimator);
                return;
        }
    }
}
