package com.nordenor.chat.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Six relationship states between users, with UNKNOWN declared last.
 */
public enum FriendRelationship {
    FRIEND,
    SEND_FRIEND,
    NON_FRIEND,
    FRIEND_COINS_FAIL,
    RECEIVE_FRIEND_REQUEST,
    UNKNOWN;
    /**
     * Built once from values(), so its order matches declaration order and each ordinal.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
