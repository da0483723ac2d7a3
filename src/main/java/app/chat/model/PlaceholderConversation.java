package app.chat.model;

/** The recharge-support row at the head of the conversation list. */
public class PlaceholderConversation extends ActiveThreadHolder {
}
