package com.nordenor.chat.module.api;

/**
 * onFail gets a message string, not the throwable, so callers cannot inspect the error type.
 */
public interface ApiCallback<T> {
    void onSuccess(T result);

    // Callers that only handle success leave failures alone.
    default void onFail(String errorMessage) {
    }
}
