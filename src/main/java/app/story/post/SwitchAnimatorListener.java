/*
 * Animator listener that acts only when an animation ends. Types 0 and 1 run the target as an
 * ExecutableCallback; any other type treats the target as a SwitchButton and advances its animate
 * state.
 */
package app.story.post;

import android.animation.Animator;

import com.nordenor.chat.utility.SwitchButton;

public final class SwitchAnimatorListener implements Animator.AnimatorListener {
    public final int type;
    public final Object target;

    public SwitchAnimatorListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int kind = this.type;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((ExecutableCallback) obj).execute();
                return;
            case 1:
                ((ExecutableCallback) obj).execute();
                return;
            default:
                SwitchButton switchButton = (SwitchButton) obj;
                // State 1 moves to 2 and resets line color and radius, and 3 returns to 0. State 4
                // returns to 0 and broadcasts. State 5 flips the checked flag, returns to 0 and
                // broadcasts. Any other state leaves the button untouched.
                int animateState = SwitchButton.getAnimateState(switchButton);
                if (animateState != 1) {
                    if (animateState != 3) {
                        if (animateState != 4) {
                            if (animateState == 5) {
                                // The flag is flipped before the broadcast, so the event follows
                                // the change.
                                SwitchButton.setCheckedState(switchButton, !SwitchButton.getCheckedState(switchButton));
                                SwitchButton.setAnimateState(switchButton, 0);
                                switchButton.postInvalidate();
                                SwitchButton.broadcastEvent(switchButton);
                                return;
                            }
                            return;
                        }
                        SwitchButton.setAnimateState(switchButton, 0);
                        switchButton.postInvalidate();
                        SwitchButton.broadcastEvent(switchButton);
                        return;
                    }
                    SwitchButton.setAnimateState(switchButton, 0);
                    switchButton.postInvalidate();
                    return;
                }
                SwitchButton.setAnimateState(switchButton, 2);
                // Entering state 2 sets the line color to 0 and copies the button's radius into
                // its view state.
                SwitchButton.getViewState(switchButton).lineColor = 0;
                SwitchButton.getViewState(switchButton).radius = SwitchButton.getRadius(switchButton);
                switchButton.postInvalidate();
                return;
        }
    }

    /**
     * Cancel, repeat and start do nothing. An Android animator that is canceled still calls
     * onAnimationEnd, so the state step above also runs on cancel.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
