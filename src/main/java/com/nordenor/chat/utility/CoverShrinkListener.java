package com.nordenor.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;

import java.util.List;

import app.databinding.FragmentLiveBinding;

/**
 * The cover shrink of the call screen (AnimationHelper.startShrinkAnim): the cover image shows the
 * album's pictures in turn, the next one at each repeat; index[0] is the one shown.
 */
public final class CoverShrinkListener extends AnimatorListenerAdapter {
    private final FragmentLiveBinding binding;
    private final List<Bitmap> list;
    private final int[] index;

    public CoverShrinkListener(FragmentLiveBinding binding, List<Bitmap> list, int[] index) {
        this.binding = binding;
        this.list = list;
        this.index = index;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        binding.messageInclude.loadingIcon.setImageBitmap(list.get(index[0]));
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        index[0] = (index[0] + 1) % list.size();
        binding.messageInclude.loadingIcon.setImageBitmap(list.get(index[0]));
    }
}
