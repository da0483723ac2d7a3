/*
 * Holds the online status codes: offline 0, online 1, busy 2, the same values as
 * OnlineStatusSource's constants.
 */
package com.nordenor.chat.module.messages.onlinestatus;

public final class OnlineStatusCompanion {
    public static final int STATUS_BUSY = 2;
    public static final int STATUS_ONLINE = 1;
    static final OnlineStatusCompanion $$INSTANCE = new OnlineStatusCompanion();
    public static final int STATUS_OFFLINE = 0;
}
