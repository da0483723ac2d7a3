/*
 * Turns a PaymentVerifier's success and error handlers into a ResultConsumer. Kind 0 casts the
 * value to a PaymentVerifyResponse for handleVerifyResponse. Every other kind casts it to a
 * Throwable for handleVerifyError, so the value's type must fit the kind.
 */
package com.nordenor.chat.module.billing.channel;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import functions.ResultConsumer;
public final class VerifyResponseConsumer implements ResultConsumer {
    public final int kind;
    public final PaymentVerifier owner;

    public VerifyResponseConsumer(PaymentVerifier paymentVerifier, int kind) {
        this.kind = kind;
        this.owner = paymentVerifier;
    }

    @Override // consumer.ResultConsumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.owner.handleVerifyResponse((VCProto.PaymentVerifyResponse) obj);
                return;
            default:
                this.owner.handleVerifyError((Throwable) obj);
                return;
        }
    }
}
