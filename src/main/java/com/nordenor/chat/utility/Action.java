package com.nordenor.chat.utility;

/**
 * Callback with no arguments and no result, run by ConditionalPerformer.
 */
public interface Action {
    void invoke();
}
