package com.nordenor.chat.module.chat.manager;

import java.util.ArrayList;

/**
 * A raw list. This class does not fix the element type.
 */
public final class PendingMessages {
    public ArrayList messages;
}
