package com.nordenor.chat.module.chat.manager;

import java.util.ArrayList;

/**
 * The screens that listen for chat messages (ChatMessageListener), in a raw list.
 */
public final class PendingMessages {
    public ArrayList<ChatMessageListener> listeners;

    /** The same list as listeners. */
    public ArrayList<ChatMessageListener> getList() {
        return listeners;
    }
}
