package com.nordenor.chat.module.chat.manager;

import java.util.ArrayList;

/**
 * The screens that listen for chat messages (ChatMessageListener), in a raw list.
 */
public final class PendingMessages {
    public ArrayList listeners;

    /** The same list as listeners. */
    public ArrayList getList() {
        return listeners;
    }
}
