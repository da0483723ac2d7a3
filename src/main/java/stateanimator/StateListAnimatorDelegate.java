/*
 * Keeps one StateListAnimator aimed at the view: each forwarding call reads
 * view.getDrawableState() and passes it on, and with no animator set, every call is a no-op.
 */
package stateanimator;

import android.view.View;

/**
 * Connects a view to its StateListAnimator: the view forwards its drawable-state changes here.
 */
public class StateListAnimatorDelegate {
    private final View view;
    private StateListAnimator stateListAnimator;

    public StateListAnimatorDelegate(View view) {
        this.view = view;
    }

    public StateListAnimator getStateListAnimator() {
        return stateListAnimator;
    }

    public void setStateListAnimator(StateListAnimator animator) {
        // Clearing the old animator's target stops it from driving this view.
        if (stateListAnimator != null) {
            stateListAnimator.setTarget(null);
        }
        stateListAnimator = animator;
        if (animator != null) {
            animator.setTarget(view);
            // Applying the current state at once lets the animator run the entry matching the
            // state the view is already in.
            animator.setState(view.getDrawableState());
        }
    }

    public void drawableStateChanged() {
        if (stateListAnimator != null) {
            stateListAnimator.setState(view.getDrawableState());
        }
    }

    public void jumpDrawablesToCurrentState() {
        if (stateListAnimator != null) {
            stateListAnimator.jumpToCurrentState();
        }
    }
}
