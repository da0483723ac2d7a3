package app.chat.send;

import io.reactivex.internal.operators.observable.o_2;

import io.reactivex.disposables.Disposable;

/**
 * Passes the end of a send, either completion or error, on to the draft emitter.
 */
public final class ForwardingObserver implements io.reactivex.e_2 {
    // Which sender created this observer; every variant forwards the same way.
    public final int kind;
    public final o_2 emitter;

    public ForwardingObserver(o_2 o_2Var, int i) {
        this.kind = i;
        this.emitter = o_2Var;
    }

    private final void onDisposeHook(Disposable subscription) {
    }

    private final void onNextHook(Disposable subscription) {
    }

    private final void onSubscribeHook(Disposable subscription) {
    }

    @Override // io.reactivex.e_2
    public void onComplete() {
        // All branches act the same, so any kind value, even one not listed, completes the
        // emitter.
        switch (this.kind) {
            case 0:
                this.emitter.a();
                break;
            case 1:
                this.emitter.a();
                break;
            default:
                this.emitter.a();
                break;
        }
    }

    @Override // io.reactivex.e_2
    public void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                this.emitter.b(th);
                break;
            case 1:
                this.emitter.b(th);
                break;
            default:
                this.emitter.b(th);
                break;
        }
    }

    @Override // io.reactivex.e_2
    public void onSubscribe(Disposable subscription) {
        // The subscription is not stored, so this observer cannot dispose the upstream.
        int i = this.kind;
    }
}
