/*
 * Lets three PaymentRestorer steps serve as an ObservableOnSubscribe source. On each subscription
 * it calls the step chosen by kind, passing that subscriber's emitter. Kind 0 calls
 * emitPreferences, 1 calls emitRemove, and any other value calls emitAppend.
 */
package com.nordenor.chat.module.billing.channel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class ObservableSubscribeAdapter implements ObservableOnSubscribe {
    public final int kind;
    public final PaymentRestorer owner;

    public ObservableSubscribeAdapter(PaymentRestorer paymentRestorer, int kind) {
        this.kind = kind;
        this.owner = paymentRestorer;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter emitter) {
        // RxJava calls subscribe once per subscriber, so each subscriber triggers its own call to
        // the chosen step.
        switch (this.kind) {
            case 0:
                // The emitter is cast to ObservableEmitter, so any other emitter type fails with
                // ClassCastException.
                PaymentRestorer.emitPreferences(this.owner, (ObservableEmitter) emitter);
                return;
            case 1:
                PaymentRestorer.emitRemove(this.owner, (ObservableEmitter) emitter);
                return;
            default:
                PaymentRestorer.emitAppend(this.owner, (ObservableEmitter) emitter);
                return;
        }
    }
}
