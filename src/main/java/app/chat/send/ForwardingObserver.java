/*
 * Relays the end of a Completable send onto the ObservableEmitter of the stream that built the
 * message, so that stream ends when the send does. Every branch of both switches makes the same
 * call for any kind: onComplete on success, onError with the same throwable on failure.
 */
package app.chat.send;

import io.reactivex.ObservableEmitter;

import io.reactivex.disposables.Disposable;

public final class ForwardingObserver implements io.reactivex.CompletableObserver {
    // Which sender created this observer; every variant forwards the same way.
    public final int kind;
    public final ObservableEmitter emitter;

    /**
     * Callers here pass 0 for invites, 1 for stickers and 2 for filtered text. Kind 2 falls into
     * the default branches.
     */
    public ForwardingObserver(ObservableEmitter emitter, int kind) {
        this.kind = kind;
        this.emitter = emitter;
    }

    private final void onDisposeHook(Disposable subscription) {
    }

    private final void onNextHook(Disposable subscription) {
    }

    private final void onSubscribeHook(Disposable subscription) {
    }

    @Override // io.reactivex.CompletableObserver
    public void onComplete() {
        switch (this.kind) {
            case 0:
                this.emitter.onComplete();
                break;
            case 1:
                this.emitter.onComplete();
                break;
            default:
                this.emitter.onComplete();
                break;
        }
    }

    @Override // io.reactivex.CompletableObserver
    public void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                this.emitter.onError(th);
                break;
            case 1:
                this.emitter.onError(th);
                break;
            default:
                this.emitter.onError(th);
                break;
        }
    }

    /**
     * The Disposable is dropped, so this observer keeps no handle with which to cancel the send.
     */
    @Override // io.reactivex.CompletableObserver
    public void onSubscribe(Disposable subscription) {
    }
}
