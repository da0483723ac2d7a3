/*
 * Builds a table from each MessageType ordinal to a branch number, for switch statements over
 * MessageType. Received types get 1 to 11 and sent types get 12 to 21. Any type without an entry
 * keeps 0. Each assignment is in its own try, so a constant missing at run time raises
 * NoSuchFieldError only for that entry, and the others are still filled.
 */
package app.chat.ui;

import app.message.MessageType;
public abstract class MessageTypeWhenMappings {
    // Branch number for each message type, indexed by ordinal.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized by the number of constants, so every ordinal is a valid index; for
        // example, ReceivedText maps to 1 and SendDemandGift to 21, and a 0 matches none of 1 to
        // 21.
        int[] mapping = new int[MessageType.values().length];
        try {
            mapping[MessageType.ReceivedText.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.ReceivedVoice.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.ReceivedVideoCall.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.ReceivedPicture.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.ReceivedShortVideo.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.ReceivedSticker.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.ReceivedGift.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.ReceivedFriendShip.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.ReceivedInviteVideoChat.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.ReceivedDemandGift.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.ReceivedPicAskforGift.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            // Sent types start at 12, right after the eleven received ones.
            mapping[MessageType.SentText.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.SentVoice.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.SentVideoCall.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.SentPicture.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.SentShortVideo.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.SentSticker.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.SentGift.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.SentFriendShip.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.SentInviteVideoChat.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            // The sent group has ten entries, one fewer than the received group, because
            // ReceivedPicAskforGift has no sent partner here; the constant is spelled
            // SendDemandGift.
            mapping[MessageType.SendDemandGift.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        // It is assigned after every entry is written, inside class initialization, so readers
        // only ever see the complete table.
        $EnumSwitchMapping$0 = mapping;
    }
}
