/*
 * Passes a Google Play Billing purchase query response back to GooglePayChannel. The listener
 * keeps the channel, a BillingHelper and a restore flag. When the query answers, it forwards them
 * with the BillingResult and purchase list: kind 0 goes to onQueryPurchasesResult, and any other
 * kind goes to onRestorePurchasesResult.
 */
package com.nordenor.chat.module.billing.channel;

import app.billing.BillingHelper;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public final class PurchaseQueryListener implements PurchasesResponseListener {
    public final int kind;
    public final GooglePayChannel owner;
    public final BillingHelper callback;
    /**
     * Passed unchanged to both handlers, so it does not choose the branch; only kind does.
     */
    public final boolean restore;

    public PurchaseQueryListener(GooglePayChannel googlePayChannel, BillingHelper billingHelper, boolean restore, int kind) {
        this.kind = kind;
        this.owner = googlePayChannel;
        this.callback = billingHelper;
        this.restore = restore;
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public final void onQueryPurchasesResponse(BillingResult result, List list) {
        switch (this.kind) {
            case 0:
                GooglePayChannel.onQueryPurchasesResult(this.owner, this.callback, this.restore, result, list);
                return;
            default:
                GooglePayChannel.onRestorePurchasesResult(this.owner, this.callback, this.restore, result, list);
                return;
        }
    }
}
