package billing.userinfo;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

import functions.ResultConsumer;

/**
 * Hands the payment-token request's outcome to the payer-information view model: kind 0 takes
 * the response, any other kind the request's Throwable.
 */
public final class PaymentTokenCallback implements ResultConsumer<Object> {
    public final FillUserInfoViewModel owner;
    public final int kind;

    public PaymentTokenCallback(FillUserInfoViewModel owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 0) {
            owner.onTokenResponse((VCProto.PaymentHistoryTokenResponse) value);
        } else {
            owner.onTokenError((Throwable) value);
        }
    }
}
