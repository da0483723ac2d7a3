/*
 * Builds a paid-file message, shows it as a draft, then uploads the local file through the owning
 * MessageSender and lets a MessageObserver end the stream. On subscribe it sets type 16. The local
 * path becomes the thumbnail path and the remote path the resource path, and the price is stored
 * under "pay-price". The message is added to the thread and the thread change is announced before
 * the draft is emitted. The emitter is passed on, so the stream completes or fails with the
 * upload.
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

public final class FileMessageUpload implements ObservableOnSubscribe {
    public final boolean freePay;
    public final String localPath;
    public final String messageEntityId;
    public final UploadListener progressSubscriber;
    public final int price;
    public final String remotePath;
    public final Thread thread;
    public final MessageSender owner;

    public FileMessageUpload(MessageSender messageSender, String messageEntityId, String localPath, String remotePath, boolean freePay, int price, Thread thread, UploadListener progressSubscriber) {
        this.owner = messageSender;
        this.messageEntityId = messageEntityId;
        this.localPath = localPath;
        this.remotePath = remotePath;
        this.freePay = freePay;
        this.price = price;
        this.thread = thread;
        this.progressSubscriber = progressSubscriber;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public void subscribe(ObservableEmitter emitter) {
        MessageSender messageSender = this.owner;
        Message message = MessageSender.getMessage(messageSender, this.messageEntityId);
        message.setType(16);
        message.setThumbnailResourcesPath(this.localPath);
        message.setResourcesPath(this.remotePath);
        // The freePay flag is given to setNeedPay as is, and the same flag goes to uploadFile
        // below.
        message.setNeedPay(this.freePay);
        // The price is stored as an int, unlike the audio length, which is turned into a string
        // first.
        message.setValueForKey(this.price, "pay-price");
        this.thread.addMessage(message);
        ChatDraft chatDraft = new ChatDraft();
        chatDraft.message = message;
        ChatCore.events().source().onNext(ChatEvent.threadDetailsUpdated(this.thread));
        emitter.onNext(chatDraft);
        // This goes through the sender's own uploadFile with a null second argument rather than
        // ChatCore.upload(), and the observer is tagged 2 instead of 1.
        messageSender.uploadFile(new File(this.localPath), null, this.freePay).subscribe(new MessageObserver(this, message, emitter, 2));
    }
}
