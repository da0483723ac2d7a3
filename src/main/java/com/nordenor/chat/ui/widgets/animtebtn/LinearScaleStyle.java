/*
 * Chooses whether a pressed BasicButtonLinearLayout shrinks to MIN_SCALE or grows to MAX_SCALE.
 */
package com.nordenor.chat.ui.widgets.animtebtn;

public enum LinearScaleStyle {
    SCALE_MAX, SCALE_MIN
}
