/*
 * Holds the shared BillingReporter, which is created once, when this class is first initialized.
 */
package com.nordenor.chat.module.billing;

public abstract class BillingInstanceHolder {
    static final BillingReporter instance = new BillingReporter();
}
