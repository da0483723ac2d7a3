/*
 * Stand-in for the LBE animated-graphics library (no public artifact): a decoded animation that
 * plays once and then tells its end listeners. A still image ends at once.
 */
package animdrawable;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public final class AnimatableDrawable {
    public final Drawable drawable;
    private final List<Runnable> endListeners = new ArrayList<>();

    public AnimatableDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public void addEndListener(Runnable listener) {
        endListeners.add(listener);
    }

    /** The listener told when the animation has played to its end. */
    public void setCompletionCallback(Runnable listener) {
        addEndListener(listener);
    }

    public void start() {
        if (Build.VERSION.SDK_INT >= 28 && drawable instanceof AnimatedImageDrawable) {
            AnimatedImageDrawable animated = (AnimatedImageDrawable) drawable;
            animated.setRepeatCount(0);
            animated.registerAnimationCallback(new Animatable2.AnimationCallback() {
                @Override
                public void onAnimationEnd(Drawable d) {
                    end();
                }
            });
            animated.start();
        } else {
            end();
        }
    }

    private void end() {
        for (Runnable listener : new ArrayList<>(endListeners)) {
            listener.run();
        }
    }
}
