/*
 * Declares an empty final class that has no fields, methods or constructors.
 */
package com.nordenor.chat.module.billing.ui.vip;

public final class VipPlaceholder {
}
