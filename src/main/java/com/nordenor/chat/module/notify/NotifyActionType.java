/*
 * Defines the action keys stored under notify_action; toString returns the key, which handlers
 * compare as a string and getNotifyId hashes into notification IDs.
 */
package com.nordenor.chat.module.notify;

public enum NotifyActionType {
    ACTION_CALL("action_call"),
    ACTION_CONVERSATION("action_conversation"),
    ACTION_ONLINE("action_online"),
    ACTION_TOP_GIVER("action_top_giver"),
    ACTION_CHARMING("action_charming"),
    ACTION_GARRIMEX("action_garrimex"),
    XMPP_ACTION_MESSAGE_ADD("xmpp_notify_meage_add"),
    XMPP_ACTION_ANCHOR_ONLINE("xmpp_notify_anchor_online"),
    XMPP_ACTION_CHARMING("xmpp_notify_charming"),
    XMPP_ACTION_TOP_GIVER("xmpp_notify_top_giver"),
    VIDEO_CHAT_CONTINUE("video_chat_continue"),
    XMPP_ACTION_ANCHOR_MISSED_CALL("xmpp_action_anchor_missed_call");

    private final String key;

    NotifyActionType(String name) {
        key = name;
    }

    /**
     * Changing a key changes the notification ID derived from it.
     */
    @Override
    public String toString() {
        return key;
    }
}
