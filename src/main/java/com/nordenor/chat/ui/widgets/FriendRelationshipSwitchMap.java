/*
 * Maps FriendRelationship ordinals to case numbers, NON_FRIEND to 1 and FRIEND to 2; any other
 * constant keeps 0.
 */
package com.nordenor.chat.ui.widgets;

import com.nordenor.chat.model.FriendRelationship;

public abstract class FriendRelationshipSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[FriendRelationship.values().length];
        try {
            mapping[FriendRelationship.NON_FRIEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FriendRelationship.FRIEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Published only after filling, once, at class load.
        $EnumSwitchMapping$0 = mapping;
    }
}
