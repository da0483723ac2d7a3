/*
 * Exposes the shared RechargeResultHelper through one static getter; getInstance$annotations has
 * an empty body.
 */
package app.billing.tracking;

public final class BillingManagerHolder {
    public static void getInstance$annotations() {
    }

    public static RechargeResultHelper getBillingManager() {
        return RechargeResultHelper.getInstance();
    }
}
