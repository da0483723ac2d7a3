package com.nordenor.chat.model;

import enums.a_2;
import enums.b_2;

public enum FriendRelationship {
    FRIEND,
    SEND_FRIEND,
    NON_FRIEND,
    FRIEND_COINS_FAIL,
    RECEIVE_FRIEND_REQUEST,
    UNKNOWN;
    /**
     * Follows declaration order, so reordering the constants also reorders this list.
     */
    private static final a_2 entries = b_2.enumEntries(values());

    public static a_2 getEntries() {
        return entries;
    }
}
