/*
 * Chooses whether a pressed BasicButtonLayout shrinks to MIN_SCALE or grows to MAX_SCALE.
 */
package com.nordenor.chat.ui.widgets.animtebtn;

public enum ScaleStyle {
    SCALE_MAX, SCALE_MIN
}
