package reveal;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * A circular reveal (or hide) of a view around (cx, cy), from startRadius to endRadius.
 */
public final class CircularRevealCompat {
    private CircularRevealCompat() {
    }

    public static Animator createCircularReveal(View view, int cx, int cy, float startRadius, float endRadius) {
        return ViewAnimationUtils.createCircularReveal(view, cx, cy, startRadius, endRadius);
    }
}
