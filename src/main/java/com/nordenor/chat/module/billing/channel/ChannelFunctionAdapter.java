/*
 * Wraps four PaymentRestorer steps in one MappingFunction so each can be passed into a mapping
 * chain. The kind chosen at construction fixes which step apply calls. It also fixes how the input
 * is cast: to a Throwable, SharedPreferences, a Bundle or a PaymentVerifyResponse.
 */
package com.nordenor.chat.module.billing.channel;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import functions.MappingFunction;

public final class ChannelFunctionAdapter implements MappingFunction {
    public final int kind;
    public final PaymentRestorer owner;

    public ChannelFunctionAdapter(PaymentRestorer paymentRestorer, int kind) {
        this.kind = kind;
        this.owner = paymentRestorer;
    }

    @Override // function.MappingFunction
    public final Object apply(Object obj) {
        // Kinds 0, 1 and 2 are explicit, and every other value reaches markCheckDone. An input of
        // the wrong type for the kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                return PaymentRestorer.onCheckError(this.owner, (Throwable) obj);
            case 1:
                return PaymentRestorer.loadPendingOrders(this.owner, (SharedPreferences) obj);
            case 2:
                return PaymentRestorer.verifyBundle(this.owner, (Bundle) obj);
            default:
                return PaymentRestorer.markCheckDone(this.owner, (VCProto.PaymentVerifyResponse) obj);
        }
    }
}
