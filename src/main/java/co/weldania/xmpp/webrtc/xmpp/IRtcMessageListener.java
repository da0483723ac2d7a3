package co.weldania.xmpp.webrtc.xmpp;

/**
 * Receives the signaling messages of one call as they arrive over XMPP.
 */
public interface IRtcMessageListener {
    void onMsgReceive(String from, String message, int msgNo, String uuid);
}
