/*
 * Completion handler for a send that sets status 2 on the message, saves it, then publishes a
 * thread-details event for the message's thread.
 */
package app.chat.send;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;

import app.chat.event.ChatEvent;
import app.xmpp.ChatCore;

import functions.CompletionAction;

public final class MarkMessageSent implements CompletionAction {

    public final Message message;

    public MarkMessageSent(Message message) {
        this.message = message;
    }

    @Override
    public void run() {
        message.setStatus(2);
        DaoCore.updateEntity(message);

        // Publishing after the save means listeners reacting to the event run after the new status
        // was written.
        ChatCore.events()
                .source()
                .onNext(ChatEvent.threadDetailsUpdated(message.getThread()));
    }
}
