package com.nordenor.chat.module.live.view;

/**
 * Listener for video chat end events.
 */
public interface VideoChatEndListener {

    /**
     * Called when a call ends; it carries no reason or call details.
     */
    void onCallEnded();
}
