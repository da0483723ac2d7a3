/*
 * Builds a plain text message of type 0 that carries a sensitive-word scan, serialized with Gson,
 * under "sensitive_info". It shows the message in its thread as a draft, then sends it and
 * forwards the outcome through a ForwardingObserver of kind 2. A FilterResult supplied by the
 * caller is used as is. When it is null, the text is scanned here. The category ID is set after
 * the try block, so it is applied even when the scan or the JSON step throws.
 */
package app.chat.send;

import app.anchor.model.ChatDraft;
import app.chat.event.ChatEvent;
import app.xmpp.ChatCore;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;

import com.google.gson.Gson;

import filter.FilterResult;
import filter.SensitiveWordFilter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class SensitiveMessageSubscriber implements ObservableOnSubscribe {
    public final int categoryId;
    public final String entityId;
    public final FilterResult sensitiveInfo;
    public final String text;
    public final Thread thread;
    public final MessageSender owner;

    public SensitiveMessageSubscriber(MessageSender messageSender, String entityId, String text, FilterResult filterResult, int categoryId, Thread thread) {
        this.owner = messageSender;
        this.entityId = entityId;
        this.text = text;
        this.sensitiveInfo = filterResult;
        this.categoryId = categoryId;
        this.thread = thread;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public void subscribe(ObservableEmitter emitter) {
        MessageSender messageSender = this.owner;
        Message message = MessageSender.getMessage(messageSender, this.entityId);
        message.setTextString(this.text);
        message.setType(0);
        try {
            // A caller that has already filtered the text passes its result and no second scan
            // runs. Passing null makes SensitiveWordFilter.parse run on this.text with a null
            // second argument.
            FilterResult filterResult = this.sensitiveInfo;
            if (filterResult == null) {
                filterResult = SensitiveWordFilter.parse(this.text, null);
            }
            message.setValueForKey(new Gson().toJson(filterResult), "sensitive_info");
        } catch (Exception ignored) {
            // The message is still sent without the sensitive-word metadata.
        }
        message.setCategoryID(this.categoryId);
        this.thread.addMessage(message);
        ChatDraft chatDraft = new ChatDraft();
        chatDraft.message = message;
        // The thread event is published, then the draft is emitted, and only after both does the
        // send start.
        ChatCore.events().source().onNext(ChatEvent.threadDetailsUpdated(this.thread));
        emitter.onNext(chatDraft);
        message.getText();
        MessageSender.sendMessage(messageSender, message).subscribe(new ForwardingObserver(emitter, 2));
    }
}
