/*
 * Enumerates call phases and outcomes: initial, connected either way, cancelled, rejected, busy,
 * offline and failed.
 */
package app.anchor.model;

public enum CallState {
    INITIAL,

    NO_ANSWER,

    MISSED,

    CONNECT_INCOMING,

    CONNECT_OUTGOING,

    SELF_CANCEL,

    SELF_REJECTED,

    PEER_REJECTED,

    PEER_BUSY,

    PEER_OFFLINE,

    PEER_CANCELLED,

    CONNECTION_FAILED,
    ;
}
