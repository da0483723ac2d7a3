/*
 * Builds a helper that, when constructed, registers its own payment result receiver with
 * RechargeResultHelper. From then on that receiver gets recharge results, and this helper is its
 * owner.
 */
package app.billing.tracking;

import com.nordenor.chat.module.billing.util.BillingTrackHelper$multiPaymentResultReceiver$1;

public final class BillingTrackHelper {
    private static final String TAG = "BillingTrackHelper";
    public static final BillingTrackCompanion Companion = new BillingTrackCompanion();
    /**
     * Field initializers run before the constructor body, so the receiver is already set when it
     * is registered.
     */
    public final BillingTrackHelper$multiPaymentResultReceiver$1 paymentResultReceiver = new BillingTrackHelper$multiPaymentResultReceiver$1(this);

    public BillingTrackHelper() {
        // getClass is called only for its effect: it throws NullPointerException if the companion
        // or manager is null, and the receiver is then never registered.
        RechargeResultHelper.Companion.getClass();
        BillingManagerHolder.getBillingManager().getClass();
        BillingTrackHelper$multiPaymentResultReceiver$1 callback = this.paymentResultReceiver;
        RechargeResultHelper.registerResultReceiver(callback);
    }
}
