/*
 * Drives a two-level trumpet banner scroll for each animation frame. Type 0 moves the outer
 * container, sets the alpha and visibility, pauses once at the pause point, and advances the gift
 * queue when the end is reached. Any other type moves the inner container and, at its end,
 * schedules the outer animator to resume. Pause, resume and the delays are all handled by posted
 * TrumpetPositionRunnable instances.
 */
package com.nordenor.chat.module.notify;

import android.animation.ValueAnimator;
import android.view.View;

public final class TrumpetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final TrumpetQueueView trumpetView;

    public TrumpetAnimatorListener(TrumpetQueueView trumpetQueueView, int type) {
        this.type = type;
        this.trumpetView = trumpetQueueView;
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0:
                TrumpetQueueView trumpetQueueView = this.trumpetView;
                trumpetQueueView.setVisibility(View.VISIBLE);
                // The animated Integer is the container's X position in pixels.
                int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                trumpetQueueView.binding.outerContainer.setX((float) intValue);
                // While paused or right-to-left, alpha is (scrollWidth + x) / scrollWidth: a width
                // of 400 and x = -100 give 0.75. Otherwise it is (originWidth - x) / scrollWidth:
                // widths 400 and x = 100 also give 0.75.
                if (trumpetQueueView.hasPaused || trumpetQueueView.rtl) {
                    trumpetQueueView.setAlpha(((float) (TrumpetQueueView.scrollWidth(trumpetQueueView) + intValue)) / ((float) TrumpetQueueView.scrollWidth(trumpetQueueView)));
                } else {
                    trumpetQueueView.setAlpha(((float) (TrumpetQueueView.originWidth(trumpetQueueView) - intValue)) / ((float) TrumpetQueueView.scrollWidth(trumpetQueueView)));
                }
                // hasPaused makes this pause fire only once per item; TrumpetImageTarget clears it
                // for the next item.
                if (TrumpetQueueView.canPauseStatic(trumpetQueueView, intValue) && !trumpetQueueView.hasPaused) {
                    trumpetQueueView.hasPaused = true;
                    trumpetQueueView.outerAnimator.pause();
                    // When no inner scrolling is needed the inner animation starts at once;
                    // otherwise the outer animator resumes after 4000 ms.
                    if (TrumpetQueueView.scrollWidth(trumpetQueueView) == TrumpetQueueView.originWidth(trumpetQueueView)) {
                        TrumpetQueueView.startInnerAnimStatic(trumpetQueueView);
                    } else {
                        trumpetQueueView.postDelayed(new TrumpetPositionRunnable(this, 1), 4000);
                    }
                }
                // At the outer end the finished item is removed from the queue, and message 0 asks
                // the handler to show the next one.
                if (intValue == TrumpetQueueView.outerEnd(trumpetQueueView)) {
                    GiftQueueHandler giftQueueHandler = trumpetQueueView.queueHandler;
                    giftQueueHandler.queue.poll();
                    giftQueueHandler.sendEmptyMessage(0);
                    return;
                }
                return;
            default:
                int intValue2 = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                TrumpetQueueView trumpetQueueView2 = this.trumpetView;
                trumpetQueueView2.binding.innerContainer.setX((float) intValue2);
                // Once the inner text has scrolled fully, the outer animator resumes after 1000
                // ms.
                if (intValue2 == TrumpetQueueView.innerEnd(trumpetQueueView2)) {
                    trumpetQueueView2.postDelayed(new TrumpetPositionRunnable(this, 2), 1000);
                    return;
                }
                return;
        }
    }
}
