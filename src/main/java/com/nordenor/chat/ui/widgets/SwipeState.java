/*
 * Three swipe states: either side open, or closed.
 */
package com.nordenor.chat.ui.widgets;

public enum SwipeState {
    LEFT_OPEN,
    RIGHT_OPEN,
    CLOSE
}
