/*
 * Animator listener that copies each Integer animated value into a PrivateChatView alpha, the
 * layer alpha for type 0 and the text alpha otherwise, then asks the view to redraw.
 */
package com.nordenor.chat.ui.widgets;

import android.animation.ValueAnimator;

public final class PrivateChatAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final PrivateChatView chatView;

    public PrivateChatAnimListener(PrivateChatView view, int i) {
        this.type = i;
        this.chatView = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.type) {
            case 0:
                // The animator must produce Integer values, as from ValueAnimator.ofInt; a float
                // animator makes this cast throw.
                int intValue = ((Integer) animation.getAnimatedValue()).intValue();
                PrivateChatView view = this.chatView;
                PrivateChatView.setLayerAlpha(view, intValue);
                // postInvalidate schedules the redraw on the UI thread.
                view.postInvalidate();
                return;
            default:
                int intValue2 = ((Integer) animation.getAnimatedValue()).intValue();
                PrivateChatView view2 = this.chatView;
                PrivateChatView.setTextAlpha(view2, intValue2);
                view2.postInvalidate();
                return;
        }
    }
}
