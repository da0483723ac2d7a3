package com.nordenor.chat.ui.widgets;

import android.animation.ValueAnimator;

/**
 * Feeds an animator's int value (0 to 255) to a PrivateChatView and redraws it: kind 0 is the
 * alpha of the background bands, kind 1 the alpha of the text.
 */
public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final PrivateChatView view;
    public final int kind;

    public AlphaUpdateListener(PrivateChatView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        if (kind == 0) {
            PrivateChatView.setLayerAlpha(view, value);
        } else {
            PrivateChatView.setTextAlpha(view, value);
        }
        view.invalidate();
    }
}
