package com.torletor.apprtc;

/**
 * Call lifecycle states; a client starts in READY and setState ignores repeats.
 */
public enum CallState {
    READY,
    OFFERED,
    PENDING, // remoteUserId sent a call request
    MATCHED,
    CONNECTING,
    CONNECTED
}
