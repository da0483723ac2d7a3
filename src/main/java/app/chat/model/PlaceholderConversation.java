package app.chat.model;

import chatlist.ConversationHeader;

/** The recharge-support row at the head of the conversation list. */
public class PlaceholderConversation extends ActiveThreadHolder implements ConversationHeader {
}
