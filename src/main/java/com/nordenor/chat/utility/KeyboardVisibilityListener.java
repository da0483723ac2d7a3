package com.nordenor.chat.utility;

import android.graphics.Rect;
import android.view.ViewTreeObserver;


import com.nordenor.chat.module.live.view.VideoChatFooter;

/**
 * Registers itself when constructed and reports changes in the gap between the footer height and
 * the visible frame bottom.
 */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /** Told when the keyboard opens or closes, with the gap it leaves below the footer. */
    public interface OnVisibilityChangedListener {
        void onVisibilityChanged(boolean isOpen, int offset);
    }
    public int keyboardHeight;
    public OnVisibilityChangedListener listener;
    public VideoChatFooter footer;

    public KeyboardVisibilityListener(VideoChatFooter footer) {
        this.footer = footer;
        footer.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public final void onGlobalLayout() {
        if (footer != null) {
            Rect rect = new Rect();
            footer.getWindowVisibleDisplayFrame(rect);
            // A footer height of 1920 and a visible bottom of 1200 give 720; any positive gap
            // counts as the keyboard being shown.
            int height = footer.getHeight() - rect.bottom;
            // Fires only when the gap changes. It starts at 0, so layouts with no gap report
            // nothing.
            if (height != this.keyboardHeight) {
                this.keyboardHeight = height;
                OnVisibilityChangedListener listener = this.listener;
                if (listener != null) {
                    listener.onVisibilityChanged(height > 0, height);
                }
            }
        }
    }
}
