/*
 * Creates an invite message of type 17 whose text is "INVITE", adds it to the thread, announces
 * the thread change and emits it as a draft. It then sends the message through
 * MessageSender.sendMessage. A ForwardingObserver of kind 0 ends the stream when the send
 * completes or fails, so a subscriber sees one draft followed by completion or an error.
 */
package app.chat.send;

import app.anchor.model.ChatDraft;
import app.chat.event.ChatEvent;
import app.xmpp.ChatCore;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class InviteMessageSubscriber implements ObservableOnSubscribe {
    public final String entityId;
    public final MessageSender owner;
    public final Thread thread;

    public InviteMessageSubscriber(MessageSender messageSender, String entityId, Thread thread) {
        this.owner = messageSender;
        this.entityId = entityId;
        this.thread = thread;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public void subscribe(ObservableEmitter emitter) {
        MessageSender messageSender = this.owner;
        Message message = MessageSender.getMessage(messageSender, this.entityId);
        message.setType(17);
        message.setTextString("INVITE");
        this.thread.addMessage(message);
        ChatDraft chatDraft = new ChatDraft();
        chatDraft.message = message;
        ChatCore.events().source().onNext(ChatEvent.threadDetailsUpdated(this.thread));
        emitter.onNext(chatDraft);
        message.getText();
        MessageSender.sendMessage(messageSender, message).subscribe(new ForwardingObserver(emitter, 0));
    }
}
