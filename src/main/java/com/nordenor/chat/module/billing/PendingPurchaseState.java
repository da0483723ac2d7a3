/*
 * Records a purchase that is waiting on some step. pendingType takes one of the TYPE constants and
 * pendingSku holds the item involved.
 */
package com.nordenor.chat.module.billing;

import com.nordenor.chat.module.billing.model.SkuItem;

public final class PendingPurchaseState {
    public static final PendingPurchaseStateCompanion Companion = new PendingPurchaseStateCompanion();
    public int pendingType;
    public SkuItem pendingSku;

    public static final int TYPE_PENDING_BILLING_SETUP = 2;

    /**
     * Zero matches the int default, so a new instance starts with this type until pendingType is
     * set.
     */
    private static final int TYPE_PENDING_DEFAULT = 0;
    public static final int TYPE_PENDING_PAYMENT_CHANNEL = 1;


}
