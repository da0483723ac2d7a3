/*
 * Empty listener interface; it declares no callback methods.
 */
package com.nordenor.chat.ui.widgets;

public interface OnTabCheckedListener {
}
