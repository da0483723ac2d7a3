package callservice;

/**
 * State of the media session a CallRtcService runs.
 */
public enum ChatState {
    IDLE,
    CHATING,
    DISCONNECTED
}
