package chat.listener;

import co.weldania.core.dao.Message;

import org.json.JSONObject;

/** The parsed payload of a chat message, filled from the stored message or from its JSON body. */
public interface MessageListener {
    void onMessageReceived(Message message);

    void onJsonReceived(JSONObject json);
}
