package com.nordenor.chat.module.live.view;

/**
 * Listener for video chat state changes.
 */
public interface VideoChatStateListener {

    void onCallStarted();

    void onCallConnected();

    void onCallDisconnected();

    /**
     * The error arrives as plain text, not as a code.
     */
    void onErrorReported(String text);

    void onMuteChanged(boolean muted);
}
