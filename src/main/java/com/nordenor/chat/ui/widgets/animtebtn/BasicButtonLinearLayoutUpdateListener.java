/*
 * Forwards each tint frame to a BasicButtonLinearLayout, numbered the reverse of
 * BasicButtonLayoutUpdateListener. Type 0 runs the press tint update, which is skipped on
 * SCALE_MAX layouts; any other type runs the release update.
 */
package com.nordenor.chat.ui.widgets.animtebtn;

import android.animation.ValueAnimator;

public final class BasicButtonLinearLayoutUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final BasicButtonLinearLayout layout;
    public BasicButtonLinearLayoutUpdateListener(BasicButtonLinearLayout layout,int type) {
        this.type = type;
        this.layout=layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (type) {
            case 0:
               BasicButtonLinearLayout.onDownColorUpdate(layout, animation);
                break;
            default:
               BasicButtonLinearLayout.onUpColorUpdate(layout, animation);

                break;

        }


    }

}
