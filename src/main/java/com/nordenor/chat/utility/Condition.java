package com.nordenor.chat.utility;

/**
 * Predicate that ConditionalPerformer checks to choose which Action runs.
 */
public interface Condition {
    boolean test();
}
