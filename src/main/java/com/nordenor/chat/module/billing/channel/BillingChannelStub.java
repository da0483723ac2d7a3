/*
 * Empty final class with no fields or methods.
 */
package com.nordenor.chat.module.billing.channel;

public final class BillingChannelStub {}
