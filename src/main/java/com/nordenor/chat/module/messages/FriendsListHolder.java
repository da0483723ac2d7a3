/*
 * Mutable holder for one GetAllFriendsListResponse, null until assigned.
 */
package com.nordenor.chat.module.messages;

import com.nordenor.chat.module.api.protocol.nano.VeegoProto;

public final class FriendsListHolder {
    public VeegoProto.GetAllFriendsListResponse response;

    public FriendsListHolder() {}
}
