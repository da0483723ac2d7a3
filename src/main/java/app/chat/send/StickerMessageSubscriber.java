/*
 * Builds a sticker message of type 6 holding the text, the sticker URL under "sticker-url", the
 * resource ID under "res-id" and the category. It adds the message to its thread and emits it as a
 * draft before sending. The send runs through MessageSender.sendMessage, and a ForwardingObserver
 * of kind 1 ends the stream with completion or the send's error. A subscriber therefore gets
 * exactly one ChatDraft and then a terminal signal.
 */
package app.chat.send;

import app.anchor.model.ChatDraft;
import app.chat.event.ChatEvent;
import app.xmpp.ChatCore;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class StickerMessageSubscriber implements ObservableOnSubscribe {
    public final int categoryId;
    public final String entityId;
    public final MessageSender owner;
    public final String resourceId;
    public final String stickerUrl;
    public final String text;
    public final Thread thread;

    public StickerMessageSubscriber(MessageSender messageSender, String entityId, String text, String stickerUrl, String resourceId, int categoryId, Thread thread) {
        this.owner = messageSender;
        this.entityId = entityId;
        this.text = text;
        this.stickerUrl = stickerUrl;
        this.resourceId = resourceId;
        this.categoryId = categoryId;
        this.thread = thread;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public void subscribe(ObservableEmitter emitter) {
        MessageSender messageSender = this.owner;
        Message message = MessageSender.getMessage(messageSender, this.entityId);
        message.setTextString(this.text);
        message.setType(6);
        // Both values are written as given, with no check for null or empty strings.
        message.setValueForKey(this.stickerUrl, "sticker-url");
        message.setValueForKey(this.resourceId, "res-id");
        message.setCategoryID(this.categoryId);
        this.thread.addMessage(message);
        ChatDraft chatDraft = new ChatDraft();
        chatDraft.message = message;
        ChatCore.events().source().onNext(ChatEvent.threadDetailsUpdated(this.thread));
        emitter.onNext(chatDraft);
        message.getText();
        MessageSender.sendMessage(messageSender, message).subscribe(new ForwardingObserver(emitter, 1));
    }
}
