package androidx.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.databinding.FragmentLiveBinding;

/**
 * Runs an end step once an animation finishes; kind says which: 5 ends the connecting reveal of a
 * live screen (the bottom bar's content goes, the shadow and the panel divider show), 6 runs the
 * Runnable it was given, if any.
 */
public final class MultiAnimatorListener extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;

    public MultiAnimatorListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 5) {
            FragmentLiveBinding binding = (FragmentLiveBinding) target;
            binding.bottomBar.layout.setVisibility(View.GONE);
            binding.shadowView.setVisibility(View.VISIBLE);
            binding.panelDivider.setVisibility(View.VISIBLE);
        } else if (kind == 6 && target != null) {
            ((Runnable) target).run();
        }
    }
}
