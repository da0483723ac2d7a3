/*
 * Eagerly created singleton with no members beyond its INSTANCE field.
 */
package com.nordenor.chat.module.billing.channel;

public final class BillingChannelSingleton {
    public static final BillingChannelSingleton INSTANCE = new BillingChannelSingleton();
}
