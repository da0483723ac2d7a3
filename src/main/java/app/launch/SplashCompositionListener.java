/*
 * Listens for the splash screen's loading animation composition. When it first loads, the listener
 * unregisters itself from that animation view through the splash activity's binding.
 */
package app.launch;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.nordenor.chat.module.splash.SplashActivity;

import app.databinding.SplashBinding;

public final class SplashCompositionListener implements LottieOnCompositionLoadedListener {
    public final SplashActivity activity;

    public SplashCompositionListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    /** One-shot: once the splash animation's composition is loaded, the listener takes itself off. */
    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        removeListener(activity, this);
    }

    /**
     * Returns with no effect when the activity's binding or its loadingAnimation view is null;
     * otherwise it removes the given listener from that view. The binding field is cast to
     * SplashBinding, so a different binding type throws ClassCastException.
     */
    public static final void removeListener(SplashActivity splashActivity, SplashCompositionListener splashCompositionListener) {
        SplashBinding binding = (SplashBinding) splashActivity.binding;
        if (binding != null) {
            LottieAnimationView animationView = binding.loadingAnimation;
            if (animationView != null) {
                animationView.removeLottieOnCompositionLoadedListener(splashCompositionListener);
            }
        }
    }
}
