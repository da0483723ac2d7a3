package signaling;

/**
 * A channel that carries the WebRTC signaling messages of one call between the two peers.
 */
public interface MessageSender {

    void addObserver(SignalingObserver observer);

    void connect(String uid, SignalingCallback callback);

    void disconnect(SignalingCallback callback);

    void sendMessage(String message, String jid, SignalingCallback callback);
}
