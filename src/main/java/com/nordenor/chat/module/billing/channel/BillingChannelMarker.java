/*
 * Empty marker interface with no methods; BillingChannelHolder implements it.
 */
package com.nordenor.chat.module.billing.channel;

public interface BillingChannelMarker {}
