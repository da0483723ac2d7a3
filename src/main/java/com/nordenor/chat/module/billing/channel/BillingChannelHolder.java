/*
 * Wraps a BrowserChannel so it can travel as a BillingChannelMarker. FetchContinuation receives
 * one as its attributes value when it acts as a custom tab callback.
 */
package com.nordenor.chat.module.billing.channel;

public final class BillingChannelHolder implements BillingChannelMarker {
    public final BrowserChannel owner;

    public BillingChannelHolder(BrowserChannel browserChannel) {
        this.owner = browserChannel;
    }
}
