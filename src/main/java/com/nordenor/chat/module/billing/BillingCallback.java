/*
 * Empty marker interface in the billing package; it declares no methods, so implementing it adds
 * no behavior.
 */
package com.nordenor.chat.module.billing;

public interface BillingCallback {}
