/*
 * Builds a message listener from a type code and feeds it one message or JSON object before
 * returning it; both overloads share the same mapping.
 */
package app.message;

import co.weldania.core.dao.Message;

import app.custom.CustomMessageHandler;
import app.history.HistorySessionHandler;
import app.storyline.ChatStepData;
import chat.listener.MessageListener;

import org.json.JSONObject;

public abstract class MessageFactory {

    public static MessageListener build(int i, Message message) {
        MessageListener historySessionHandler;
        // Code 1 gives ChatStepData, 100 gives CustomMessageHandler, and any other code, for
        // example 0 or 5, gives HistorySessionHandler.
        if (i == 1) {
            historySessionHandler = new ChatStepData();
        } else if (i != 100) {
            historySessionHandler = new HistorySessionHandler();
        } else {
            historySessionHandler = new CustomMessageHandler();
        }
        historySessionHandler.onMessageReceived(message);
        return historySessionHandler;
    }

    public static MessageListener build(int i, JSONObject jSONObject) {
        MessageListener historySessionHandler;
        if (i == 1) {
            historySessionHandler = new ChatStepData();
        } else if (i != 100) {
            historySessionHandler = new HistorySessionHandler();
        } else {
            historySessionHandler = new CustomMessageHandler();
        }
        historySessionHandler.onJsonReceived(jSONObject);
        return historySessionHandler;
    }
}
