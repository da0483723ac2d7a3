package api.mapping;

import android.animation.AnimatorListenerAdapter;

/**
 * The listener of ViewFadeUtils' fade-in: it does nothing itself, but setting it replaces a fade-out's
 * listener still on the view's animator, so the view is not hidden when the fade-in ends. The kind is
 * the case of the merged listener that callers name; the fade-in's kind 0 is the only one.
 */
public final class FadeAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;

    public FadeAnimatorListener(int kind) {
        this.kind = kind;
    }
}
