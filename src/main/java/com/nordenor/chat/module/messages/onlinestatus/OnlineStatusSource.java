/*
 * Contract for objects identified by a jid that carry a readable and replaceable OnlineStatusInfo,
 * together with the shared status codes.
 */
package com.nordenor.chat.module.messages.onlinestatus;

public interface OnlineStatusSource {
    OnlineStatusCompanion Companion = OnlineStatusCompanion.$$INSTANCE;
    int STATUS_BUSY = 2;
    int STATUS_ONLINE = 1;
    int STATUS_OFFLINE = 0;
    String getJid();

    OnlineStatusInfo getOnlineStatus();

    void setOnlineStatus(OnlineStatusInfo onlineStatusInfo);
}
