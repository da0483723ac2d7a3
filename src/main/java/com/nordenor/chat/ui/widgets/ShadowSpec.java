/*
 * Empty final class; it holds no fields.
 */
package com.nordenor.chat.ui.widgets;

public final class ShadowSpec {
}
