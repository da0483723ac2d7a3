/*
 * Callback that receives the floating window being dismissed.
 */
package com.nordenor.chat.ui.widgets;

public interface FloatWindowDismissListener {
    void onWindowDismiss(BaseFloatWindow window);
}
