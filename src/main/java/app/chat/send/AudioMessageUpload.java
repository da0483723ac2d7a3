/*
 * Builds an audio message for a thread, shows it to the UI as a draft, then uploads the recorded
 * file and lets a MessageObserver finish the stream. It runs when the Observable is subscribed. It
 * fetches the message through MessageSender.getMessage, sets type 3 and the local path, stores the
 * length under "audio-length", and adds the message to the thread. It then announces the thread
 * change and emits the draft. The emitter is handed to the observer, so the upload's outcome, not
 * this method, ends the stream.
 */
package app.chat.send;

import app.anchor.model.ChatDraft;
import app.chat.MessageObserver;
import app.chat.event.ChatEvent;
import upload.UploadListener;
import app.xmpp.ChatCore;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

public final class AudioMessageUpload implements ObservableOnSubscribe {
    public final String messageEntityId;
    public final long millis;
    public final MessageSender owner;
    public final String path;
    public final UploadListener progressSubscriber;
    public final Thread thread;

    public AudioMessageUpload(MessageSender messageSender, String messageEntityId, String path, long millis, Thread thread, UploadListener progressSubscriber) {
        this.owner = messageSender;
        this.messageEntityId = messageEntityId;
        this.path = path;
        this.millis = millis;
        this.thread = thread;
        this.progressSubscriber = progressSubscriber;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public void subscribe(ObservableEmitter emitter) {
        Message message = MessageSender.getMessage(this.owner, this.messageEntityId);
        message.setType(3);
        message.setResourcesPath(this.path);
        // The millisecond count is stored as its decimal string, so 4200 is saved as "4200".
        message.setValueForKey(String.valueOf(this.millis), "audio-length");
        this.thread.addMessage(message);
        ChatDraft chatDraft = new ChatDraft();
        chatDraft.message = message;
        // The thread-updated event goes out before the draft is emitted, so event listeners hear
        // of the new message before this stream's subscriber does.
        ChatCore.events().source().onNext(ChatEvent.threadDetailsUpdated(this.thread));
        emitter.onNext(chatDraft);
        ChatCore.upload().uploadFile(new File(this.path), this.progressSubscriber).subscribe(new MessageObserver(this, message, emitter, 1));
    }
}
