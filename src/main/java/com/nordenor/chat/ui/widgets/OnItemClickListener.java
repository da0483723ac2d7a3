/*
 * Callback taking one untyped item; implementers cast it themselves.
 */
package com.nordenor.chat.ui.widgets;

public interface OnItemClickListener {
    void onItemClick(Object obj);
}
