/*
 * Records the outcome of a send: status 2 on success, status 3 on failure. In both cases it saves
 * the message through DaoCore and publishes a message-added and a thread-updated event for its
 * thread, and only then ends the emitter. Because saving and publishing come first, listeners on
 * the event bus see the new status before the stream's subscriber is told.
 */
package app.chat.send;

import app.chat.event.ChatEvent;
import app.xmpp.ChatCore;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;

import io.reactivex.ObservableEmitter;

import io.reactivex.disposables.Disposable;

public final class MessageStatusObserver implements io.reactivex.CompletableObserver {
    public final ObservableEmitter emitter;
    public final Message message;

    public MessageStatusObserver(Message message, ObservableEmitter emitter) {
        this.message = message;
        this.emitter = emitter;
    }

    @Override // io.reactivex.CompletableObserver
    public void onComplete() {
        this.message.setStatus(2);
        DaoCore.updateEntity(this.message);
        ChatCore.events().source().onNext(ChatEvent.messageAdded(this.message.getThread(), this.message));
        ChatCore.events().source().onNext(ChatEvent.threadDetailsUpdated(this.message.getThread()));
        this.emitter.onComplete();
    }

    @Override // io.reactivex.CompletableObserver
    public void onError(Throwable th) {
        // Failure takes the same save-and-publish path as success, differing only in status 3 and
        // in passing the throwable on.
        this.message.setStatus(3);
        DaoCore.updateEntity(this.message);
        ChatCore.events().source().onNext(ChatEvent.messageAdded(this.message.getThread(), this.message));
        ChatCore.events().source().onNext(ChatEvent.threadDetailsUpdated(this.message.getThread()));
        this.emitter.onError(th);
    }

    /**
     * The Disposable is not kept, so nothing here can cancel the underlying send.
     */
    @Override // io.reactivex.CompletableObserver
    public void onSubscribe(Disposable subscription) {
    }
}
