/*
 * Declares five video chat events: a call state with its sid, a status code, a time in seconds, a
 * MessageModel event and a plain text message.
 */
package com.nordenor.chat.module.live.view;

import app.message.MessageModel;
/**
 * A callback interface for video chat events.
 */
public interface VideoChatCallback {

    void onCallStateChanged(long sid, boolean callConnected);

    void onStatusChanged(int status);

    void onTimeUpdate(long second);

    void onEventReceived(MessageModel model);

    void onMessageReceived(String message);
}
