/*
 * One-shot pre-draw listener that, just before the next frame, tells the ExpandableBehavior the
 * expandable's current expanded state without animating. It does this only if the behavior is
 * still in the target state.
 */
package ui.animation;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.transformation.ExpandableBehavior;

import expandable.ExpandableState;

public final class ExpandablePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View view;
    public final int targetState;
    public final ExpandableState expandable;

    public ExpandablePreDrawListener(ExpandableBehavior behavior, View view, int targetState, ExpandableState expandable) {
        this.behavior = behavior;
        this.view = view;
        this.targetState = targetState;
        this.expandable = expandable;
    }

    @Override
    public final boolean onPreDraw() {
        // Removed first so that it fires only once.
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        // Skips the notification if the behavior's state changed again before this draw.
        if (this.behavior.currentState == this.targetState) {
            this.behavior.onExpandedStateChange((View) this.expandable, this.view, this.expandable.isExpanded(), false);
        }
        // Returning false cancels this frame's draw, so the next frame shows the updated layout.
        return false;
    }
}
