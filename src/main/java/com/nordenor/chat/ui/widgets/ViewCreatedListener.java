/*
 * Callback that BottomSelectDialog runs from onViewCreated, once binding exists, so rows can be
 * added.
 */
package com.nordenor.chat.ui.widgets;

public interface ViewCreatedListener {

    void onDialogViewCreated(BottomSelectDialog bottomSelectDialog);
}
