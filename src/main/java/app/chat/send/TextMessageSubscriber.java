/*
 * Inserts a text message into a thread locally, with no network send. The sender is the thread's
 * first user, the ID is a fresh random UUID and the date is now. The status is set to 2 at once,
 * the same value MessageStatusObserver sets after a successful send. It publishes a message-added
 * and a thread-updated event, emits the draft and completes, so the Observable finishes inside
 * subscribe.
 */
package app.chat.send;

import app.anchor.model.ChatDraft;
import app.chat.event.ChatEvent;
import app.xmpp.ChatCore;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.UUID;

public final class TextMessageSubscriber implements ObservableOnSubscribe {
    public final boolean isRead;
    public final String text;
    public final Thread thread;

    public TextMessageSubscriber(String text, boolean isRead, Thread thread) {
        this.thread = thread;
        this.isRead = isRead;
        this.text = text;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public void subscribe(ObservableEmitter emitter) {
        Message message = new Message();
        DaoCore.createEntity(message);
        // The first user in the thread's list becomes the sender, so the thread must have at least
        // one user.
        message.setSender(this.thread.getUsers().get(0));
        message.setEntityID(UUID.randomUUID().toString());
        message.setDate(new org.joda.time.DateTime(System.currentTimeMillis()));
        message.setIsRead(this.isRead);
        message.setStatus(2);
        message.setDelivered(0);
        message.setTextString(this.text);
        message.setType(0);
        this.thread.addMessage(message);
        ChatDraft chatDraft = new ChatDraft();
        chatDraft.message = message;
        ChatEvent messageAdded = ChatEvent.messageAdded(this.thread, message);
        ChatCore.events().source().onNext(messageAdded);
        ChatCore.events().source().onNext(ChatEvent.threadDetailsUpdated(this.thread));
        emitter.onNext(chatDraft);
        message.getText();
        emitter.onComplete();
    }
}
