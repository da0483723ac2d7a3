package com.nordenor.chat.utility;

/**
 * Something that can tell whether the network is up; as a Condition it passes while it is.
 */
public interface NetworkChecker extends Condition {
    boolean isNetworkAvailable();

    @Override
    default boolean test() {
        return isNetworkAvailable();
    }
}
