/*
 * Empty final class with no fields or methods; it carries no state or behavior.
 */
package com.nordenor.chat.module.billing;

public final class BillingMarker {}
