/*
 * Scroller that replaces every requested scroll duration with its own duration field, for both
 * startScroll overloads.
 */
package com.nordenor.chat.ui.widgets;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public final class DurationScroller extends Scroller {
    /**
     * Set to 1 by the context-only constructor and 0 by the interpolator one; both switch branches
     * make the same call.
     */
    public final int mode;
    /**
     * Zero until a caller assigns it; whatever it holds when startScroll runs is the length used.
     */
    public int duration;

    public DurationScroller(Context context) {
        super(context);
        this.mode = 1;
    }

    /**
     * Even the four-argument form, which would otherwise take Scroller's default length, uses
     * duration.
     */
    @Override
    public final void startScroll(int startX, int startY, int dx, int dy) {
        switch (this.mode) {
            case 0:
                super.startScroll(startX, startY, dx, dy, this.duration);
                return;
            default:
                super.startScroll(startX, startY, dx, dy, this.duration);
                return;
        }
    }

    // Always scrolls for the configured duration, ignoring the requested one.
    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        switch (this.mode) {
            case 0:
                super.startScroll(startX, startY, dx, dy, this.duration);
                return;
            default:
                super.startScroll(startX, startY, dx, dy, this.duration);
                return;
        }
    }

    public DurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
        this.mode = 0;
    }
}
