/*
 * Runs delayed steps of the trumpet animation. Type 0 takes a TrumpetImageTarget, places the inner
 * container at its start and starts the outer scroll. Any other type takes a
 * TrumpetAnimatorListener and resumes the outer animator. The target must match the type, or the
 * cast throws.
 */
package com.nordenor.chat.module.notify;

public final class TrumpetPositionRunnable implements Runnable {
    public final int type;
    public final Object target;

    public TrumpetPositionRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public final void run() {
        switch (this.type) {
            case 0:
                TrumpetImageTarget trumpetImageTarget = (TrumpetImageTarget) this.target;
                TrumpetQueueView trumpetView = trumpetImageTarget.trumpetView;
                // The inner container must be reset before the outer animation starts, so each
                // item begins from the inner start position.
                trumpetView.binding.innerContainer.setX(TrumpetQueueView.innerStart(trumpetView));
                TrumpetQueueView.startOuterAnimStatic(trumpetImageTarget.trumpetView);
                return;
            case 1:
                ((TrumpetAnimatorListener) this.target).trumpetView.outerAnimator.resume();
                return;
            default:
                ((TrumpetAnimatorListener) this.target).trumpetView.outerAnimator.resume();
                return;
        }
    }
}
