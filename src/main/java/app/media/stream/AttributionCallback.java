package app.media.stream;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.billing.BillingReporter;
import com.nordenor.chat.module.notify.NotificationHelper;

import io.reactivex.functions.Consumer;

/**
 * The app's merged result and error consumers; kind picks the handler.
 * 22/23: the payment report's response and failure; 28/29: the anchor-online and the message
 * notification lookups' failures.
 */
public final class AttributionCallback implements Consumer {
    public final int kind;

    public AttributionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 22:
                BillingReporter.onReportSuccess((VCProto.PaymentReportResponse) obj);
                return;
            case 23:
                BillingReporter.onReportFailure((Throwable) obj);
                return;
            case 28:
                NotificationHelper.ignoreAnchorOnlineError((Throwable) obj);
                return;
            case 29:
                NotificationHelper.ignoreMessageError((Throwable) obj);
                return;
            default:
                throw new IllegalStateException("AttributionCallback kind " + kind);
        }
    }
}
