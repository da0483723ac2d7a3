package app.chat.send;

import app.anchor.model.ChatDraft;
import app.chat.event.ChatEvent;
import app.xmpp.ChatCore;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Builds a sticker message that carries a URL, a resource id and a category, then sends it.
 */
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
        Message messageSender2 = MessageSender._access$000(messageSender, this.entityId);
        messageSender2.setTextString(this.text);
        messageSender2.setType(6);
        // Stored under "sticker-url" and "res-id"; readers must use the same keys.
        messageSender2.setValueForKey(this.stickerUrl, "sticker-url");
        messageSender2.setValueForKey(this.resourceId, "res-id");
        messageSender2.setCategoryID(this.categoryId);
        this.thread.addMessage(messageSender2);
        ChatDraft chatDraft = new ChatDraft();
        chatDraft.message = messageSender2;
        // Only threadDetailsUpdated is posted here, with no messageAdded, unlike
        // TextMessageSubscriber.
        ChatCore.events().source().onNext(ChatEvent.threadDetailsUpdated(this.thread));
        emitter.onNext(chatDraft);
        messageSender2.getText();
        // Completion or error of the send ends the emitter through ForwardingObserver kind 1.
        MessageSender._access$100(messageSender, messageSender2).subscribe(new ForwardingObserver(emitter, 1));
    }
}
