package com.nordenor.chat.module.live.view;

/**
 * Told when the video chat footer changes what it shows.
 */
public interface VideoChatControls {

    /** The footer changed what it shows: 0 nothing extra, 1 the gift widget, other values the keyboard. */
    void onFooterChanged(VideoChatFooter view, int showType);
}
