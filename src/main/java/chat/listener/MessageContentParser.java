package chat.listener;

import co.weldania.core.dao.Message;

import org.json.JSONObject;

/** A payload that parses itself; MessageFactory feeds it through MessageListener. */
public interface MessageContentParser extends MessageListener {
    void parseJson(JSONObject json);

    void parseMessage(Message message);

    @Override
    default void onMessageReceived(Message message) {
        parseMessage(message);
    }

    @Override
    default void onJsonReceived(JSONObject json) {
        parseJson(json);
    }
}
