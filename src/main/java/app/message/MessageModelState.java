package app.message;

/** Where a chat message stands in sending or receiving. */
public enum MessageModelState {
    Nil,
    Sending,
    SendSuccess,
    SendFailed,
    ReceiveSuccess
}
