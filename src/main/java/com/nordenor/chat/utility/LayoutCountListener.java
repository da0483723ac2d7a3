package com.nordenor.chat.utility;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs the action on every global layout and unregisters once the shared counter reaches
 * targetCount.
 */
public final class LayoutCountListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AtomicInteger layoutCounter;
    public final Runnable action;

    public final int targetCount;

    public final View view;

    public LayoutCountListener(AtomicInteger counter, int count, View targetView, Runnable runnable) {
        this.layoutCounter = counter;
        this.targetCount = count;
        this.view = targetView;
        this.action = runnable;
    }

    @Override
    public final void onGlobalLayout() {
        // Only the pass that hits targetCount exactly removes the listener, and the action still
        // runs on that pass.
        if (this.layoutCounter.addAndGet(1) == this.targetCount) {
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        if (this.action != null) {
            this.action.run();
        }
    }
}
