/*
 * Forwards each tint frame to a BasicButtonLayout through its static bridges. Type 0 runs the
 * release tint update; any other type runs the press tint update, which does nothing on SCALE_MAX
 * layouts.
 */
package com.nordenor.chat.ui.widgets.animtebtn;

import android.animation.ValueAnimator;

public final class BasicButtonLayoutUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final BasicButtonLayout layout;
    public BasicButtonLayoutUpdateListener(BasicButtonLayout layout, int type) {
        this.type = type;
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (type) {
            case 0:
                BasicButtonLayout.onUpColorUpdate(layout, animation);
                break;

            default:
                BasicButtonLayout.onDownColorUpdate(layout, animation);
                break;
        }
    }

}
