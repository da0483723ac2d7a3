/*
 * Error handler for a send: prints the throwable, sets status 3 on the message, saves it and
 * publishes a thread-details event for its thread.
 */
package app.chat.send;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;

import app.chat.event.ChatEvent;
import app.xmpp.ChatCore;

import functions.ResultConsumer;

public final class MarkMessageFailed implements ResultConsumer {

    public final Message message;

    public MarkMessageFailed(Message message) {
        this.message = message;
    }

    @Override
    public void accept(Object throwable) {
        ((Throwable) throwable).printStackTrace();

        message.setStatus(3);
        // The status is saved before the event goes out.
        DaoCore.updateEntity(message);
        ChatCore.events().source().onNext(ChatEvent.threadDetailsUpdated(message.getThread()));
    }
}
