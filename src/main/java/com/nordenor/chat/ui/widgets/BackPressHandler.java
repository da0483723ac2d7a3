package com.nordenor.chat.ui.widgets;

/**
 * The interface declares one back-press callback.
 */
public interface BackPressHandler {

    /**
     * Called when back button is pressed.
     */
    boolean onBackPressed();
}
