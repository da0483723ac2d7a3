/*
 * Final class with no members, so it holds no constants or behavior.
 */
package com.nordenor.chat.ui.widgets;

public final class WidgetConstants {
}
