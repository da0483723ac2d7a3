package com.nordenor.chat.module.live.view;

/**
 * Marker interface.
 */
public interface VideoChatOverlay {
}
