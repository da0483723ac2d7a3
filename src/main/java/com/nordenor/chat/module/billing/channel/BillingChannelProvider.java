/*
 * Gives static access to the shared PaymentRestorer through its companion's getInstance.
 */
package com.nordenor.chat.module.billing.channel;

public final class BillingChannelProvider {
    public static PaymentRestorer getChannel() {
        return PaymentRestorer.Companion.getInstance();
    }
}
