package com.nordenor.chat.utility;

import io.reactivex.functions.Action;

/**
 * The completion step of a background write that the caller does not wait for: kind 0 takes note
 * of nothing once the write is done.
 */
public final class NoOpCompletionAction implements Action {
    public final int kind;

    public NoOpCompletionAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
