/*
 * Lets one click listener class serve four footer buttons. An action code fixed at construction
 * picks which static VideoChatFooter handler receives the footer and the clicked view.
 */
package com.nordenor.chat.module.live.view;

import android.view.View;

public final class VideoChatFooterClickListener
        implements View.OnClickListener {
    public final int action;
    public final VideoChatFooter footer;

    public VideoChatFooterClickListener(VideoChatFooter footer, int action) {
        this.action = action;
        this.footer = footer;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                VideoChatFooter.onCloseSceneClicked(footer, v);
                return;
            case 1:
                VideoChatFooter.onTranslateClicked(footer, v);
                return;
            case 2:
                VideoChatFooter.onSendMessageClicked(footer, v);
                return;
            // Any code other than 0, 1 or 2 opens the scene, so an unknown code is never rejected.
            default:
                VideoChatFooter.onOpenSceneClicked(footer, v);
        }
    }
}
