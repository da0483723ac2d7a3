package app.custom;

import co.weldania.core.dao.Message;

import org.json.JSONObject;

import chat.listener.MessageListener;

/**
 * The payload of a category-100 message (a sent text or a local friend action). Such a message
 * carries no extra content: its text and action are read from the message itself, so there is
 * nothing to parse here.
 */
public final class CustomMessageHandler implements MessageListener {

    @Override
    public void onMessageReceived(Message message) {
    }

    @Override
    public void onJsonReceived(JSONObject json) {
    }
}
