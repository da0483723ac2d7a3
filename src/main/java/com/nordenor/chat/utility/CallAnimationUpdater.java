package com.nordenor.chat.utility;

import android.animation.ValueAnimator;

import app.databinding.FragmentLiveBinding;

/**
 * Frame updates of the call screen's opening animations (AnimationHelper), by kind: 0 the ripple
 * pulse (the message view's scale), 1 the rise (the message view's Y), 2 the cover shrink (the
 * cover image's alpha).
 */
public final class CallAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    private final FragmentLiveBinding binding;
    private final int kind;

    public CallAnimationUpdater(FragmentLiveBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        switch (kind) {
            case 0:
                binding.messageInclude.messageView.setScaleX(value);
                binding.messageInclude.messageView.setScaleY(value);
                break;
            case 1:
                binding.messageInclude.messageView.setY(value);
                break;
            default:
                binding.messageInclude.loadingIcon.setAlpha(value);
                break;
        }
    }
}
