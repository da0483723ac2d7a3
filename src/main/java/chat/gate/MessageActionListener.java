/*
 * Callback contract for message clicks, long presses and changes; onMessageClick simply forwards
 * to onMessageClicked.
 */
package chat.gate;

import android.view.View;

import app.message.MessageModel;
public interface MessageActionListener {

    void onMessageClicked(MessageModel messageModel, View anchor);

    default void onMessageClick(MessageModel messageModel, View anchor) {
        onMessageClicked(messageModel, anchor);
    }

    void onMessageLongPressed(MessageModel messageModel, View anchor);

    void onMessageChanged(MessageModel messageModel);
}
