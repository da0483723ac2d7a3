/*
 * Declares a final class with no members, which cannot be subclassed.
 */
package com.nordenor.chat.ui.widgets;

public final class WidgetPlaceholder {
}
