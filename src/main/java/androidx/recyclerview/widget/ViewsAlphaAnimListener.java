package androidx.recyclerview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Visibility around a fade of several views: a fade-in (isAlpha false) shows them as it starts,
 * a fade-out (isAlpha true) hides them once it ends.
 */
public final class ViewsAlphaAnimListener extends AnimatorListenerAdapter {
    public final boolean isAlpha;
    public final View[] targets;

    public ViewsAlphaAnimListener(boolean isAlpha, View[] targets) {
        this.isAlpha = isAlpha;
        this.targets = targets;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (!isAlpha) {
            for (View view : targets) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (isAlpha) {
            for (View view : targets) {
                view.setVisibility(View.GONE);
            }
        }
    }
}
