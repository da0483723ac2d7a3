/*
 * Mutable status code plus timestamp; timestamp starts at -1 and status at 0 (offline).
 */
package com.nordenor.chat.module.messages.onlinestatus;

public final class OnlineStatusInfo {
    public int status;
    public long timestamp = -1;
}
