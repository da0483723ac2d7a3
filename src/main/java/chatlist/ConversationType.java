package chatlist;

/** The kind of a conversation list row. */
public enum ConversationType {
    Normal
}
