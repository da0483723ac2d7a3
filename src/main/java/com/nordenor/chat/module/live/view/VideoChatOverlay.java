package com.nordenor.chat.module.live.view;

import android.view.View;

/**
 * Sends what the user typed in the video chat footer.
 */
public interface VideoChatOverlay {
    void onSendMessage(View view, String text);
}
