package signaling;

import org.json.JSONObject;

/**
 * Receives what a signaling channel gets from the peer: the data of a "chat-signal" message, or any
 * other message whole.
 */
public interface SignalingObserver {

    void handleChatSignal(String data);

    void handleMessage(String from, JSONObject message);
}
