/*
 * Empty class whose single instance sits in PendingPurchaseState.Companion; it adds no members.
 */
package com.nordenor.chat.module.billing;

public final class PendingPurchaseStateCompanion {}
