/*
 * Binds a Bundle and a PaymentRestorer to one of three PaymentRestorer steps so each can run as a
 * MappingFunction. apply forwards the captured bundle and owner along with the incoming value.
 * That value is cast to a PaymentVerifyResponse for kind 0 and to SharedPreferences for every
 * other kind.
 */
package com.nordenor.chat.module.billing.channel;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import functions.MappingFunction;

public final class ChannelResultMapper implements MappingFunction {
    public final int kind;
    public final Bundle extras;
    public final PaymentRestorer owner;

    /**
     * Kind 0 selects onVerifyResponse, 1 selects removeOrder, and any other value selects
     * appendOrder.
     */
    public ChannelResultMapper(Bundle bundle, PaymentRestorer paymentRestorer, int kind) {
        this.kind = kind;
        this.extras = bundle;
        this.owner = paymentRestorer;
    }

    @Override // function.MappingFunction
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return PaymentRestorer.onVerifyResponse(this.extras, this.owner, (VCProto.PaymentVerifyResponse) obj);
            case 1:
                return PaymentRestorer.removeOrder(this.extras, this.owner, (SharedPreferences) obj);
            default:
                return PaymentRestorer.appendOrder(this.extras, this.owner, (SharedPreferences) obj);
        }
    }

    /**
     * Shortcut for kind 2, which is appendOrder. Only the argument order differs from the
     * three-argument constructor: the restorer comes first and no kind is passed.
     */
    public ChannelResultMapper(PaymentRestorer paymentRestorer, Bundle bundle) {
        kind = 2;
        this.owner = paymentRestorer;
        this.extras = bundle;
    }
}
