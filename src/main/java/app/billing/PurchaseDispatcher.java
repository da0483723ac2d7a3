/*
 * Receives a purchase query result and forwards it to a PurchaseRestorer. The restorer's billing
 * helper turns the purchase list into a map, and that map is restored under a product type picked
 * by mode.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public final class PurchaseDispatcher implements PurchasesResponseListener {
    public final int mode;
    public final PurchaseRestorer target;

    public PurchaseDispatcher(PurchaseRestorer purchaseRestorer, int mode) {
        this.mode = mode;
        this.target = purchaseRestorer;
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public final void onQueryPurchasesResponse(BillingResult result, List list) {
        // Mode 0 selects "inapp"; every other value, for example 1, selects "subs".
        switch (this.mode) {
            case 0:
                this.target.restorePurchases("inapp", this.target.getBilling().buildPurchaseMap(list));
                return;
            default:
                this.target.restorePurchases("subs", this.target.getBilling().buildPurchaseMap(list));
                return;
        }
    }
}
