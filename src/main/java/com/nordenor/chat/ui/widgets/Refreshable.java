/*
 * Single-method callback; implementers decide what refresh does.
 */
package com.nordenor.chat.ui.widgets;

public interface Refreshable {
    void refresh();
}
