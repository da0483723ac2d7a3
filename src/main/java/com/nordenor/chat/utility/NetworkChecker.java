package com.nordenor.chat.utility;

/**
 * Something that can tell whether the network is up.
 */
public interface NetworkChecker {
    boolean isNetworkAvailable();
}
