package stateanimator;

import android.animation.Animator;
import android.util.StateSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Animators keyed by view state sets (pressed, selected, ...): when the state changes, the first
 * matching entry's animator runs on the target view.
 */
public class StateListAnimator {
    private final List<int[]> specs = new ArrayList<>();
    private final List<Animator> animators = new ArrayList<>();
    private View target;
    private Animator running;
    private int lastMatch = -1;

    public void addState(int[] specs, Animator animator) {
        this.specs.add(specs);
        animators.add(animator);
    }

    public void setTarget(View view) {
        target = view;
        for (Animator animator : animators) {
            animator.setTarget(view);
        }
    }

    public View getTarget() {
        return target;
    }

    /** Runs the animator of the first entry matching the state, unless it is already the current one. */
    public void setState(int[] state) {
        int match = -1;
        for (int i = 0; i < specs.size(); i++) {
            if (StateSet.stateSetMatches(specs.get(i), state)) {
                match = i;
                break;
            }
        }
        if (match == lastMatch) {
            return;
        }
        lastMatch = match;
        if (running != null) {
            running.cancel();
            running = null;
        }
        if (match >= 0) {
            running = animators.get(match);
            running.start();
        }
    }

    /** Skips the running animation to its end state. */
    public void jumpToCurrentState() {
        if (running != null) {
            running.end();
        }
    }
}
