/*
 * Forwards each ValueAnimator frame to a static PostStoryFragment update method, along with the
 * ConstraintSet and fragment given at construction. Type 0 goes to onStartAnimationUpdate; any
 * other type goes to onCloseAnimationUpdate.
 */
package app.story.post;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.ConstraintSet;

public final class ViewAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    /**
     * A ConstraintSet, passed as the first argument to either update method.
     */
    public final ConstraintSet constraintLayout;
    public final PostStoryFragment fragment;

    public ViewAnimationListener(ConstraintSet constraintLayout, PostStoryFragment postStoryFragment, int type) {
        this.type = type;
        this.constraintLayout = constraintLayout;
        this.fragment = postStoryFragment;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator it) {
        int kind = this.type;
        ConstraintSet constraintLayout = this.constraintLayout;
        PostStoryFragment postStoryFragment = this.fragment;
        // The type is fixed per instance, so one listener drives the same update method on every
        // frame.
        switch (kind) {
            case 0:
                PostStoryFragment.onStartAnimationUpdate(constraintLayout, postStoryFragment, it);
                return;
            default:
                PostStoryFragment.onCloseAnimationUpdate(constraintLayout, postStoryFragment, it);
                return;
        }
    }
}
