package chatlist;

/** A row that stands at the head of the conversation list, ahead of every conversation. */
public interface ConversationHeader {
}
