package com.nordenor.chat.utility;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import billing.userinfo.CameraEventAdapter;

import com.nordenor.chat.module.live.view.VideoChatFooter;

/**
 * Registers itself when constructed and reports changes in the gap between the footer height and
 * the visible frame bottom.
 */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public int keyboardHeight;
    public CameraEventAdapter listener;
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
                CameraEventAdapter listener = this.listener;
                if (listener != null) {
                    VideoChatFooter.onKeyboardVisibilityChanged((VideoChatFooter) listener.target, height > 0, height);
                }
            }
        }
    }
}
