/*
 * Callback with a single method, signalled when a billing channel is ready.
 */
package com.nordenor.chat.module.billing.channel;

public interface BillingChannelListener {
    void onChannelReady();
}
