/*
 * Four mutable int edges, all zero until assigned.
 */
package com.nordenor.chat.ui.widgets;

public final class Insets {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
