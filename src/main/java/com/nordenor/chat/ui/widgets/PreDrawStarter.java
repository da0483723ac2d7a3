/*
 * Pre-draw hook that either starts a ShimmerFrameLayout's animation once (type 0) or, for any
 * other type, tracks a view rotation on target; it always returns true so the frame is drawn.
 */
package com.nordenor.chat.ui.widgets;

import android.view.ViewTreeObserver;

public final class PreDrawStarter implements ViewTreeObserver.OnPreDrawListener {
    public final int type;
    public final Object target;

    public PreDrawStarter(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        switch (this.type) {
            case 0:
                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) this.target;
                // Removed before starting, so later frames do not restart the animation.
                shimmerLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                shimmerLayout.startShimmerAnimation();
                return true;
            default:
                com.google.android.material.floatingactionbutton.t_2 fabImpl = (com.google.android.material.floatingactionbutton.t_2) this.target;
                float rotation = fabImpl.v_3.getRotation();
                // s runs only when the rotation read from v_3 differs from the stored o, which is
                // then updated.
                if (fabImpl.o != rotation) {
                    fabImpl.o = rotation;
                    fabImpl.s();
                    return true;
                }
                return true;
        }
    }
}
