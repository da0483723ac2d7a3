package co.weldania.xmpp.webrtc.xmpp;

/** Receives the WebRTC signalling messages of a call: the sender, the message text, its number and its id. */
public interface IRtcMessageListener {
    void onMsgReceive(String from, String message, int msgNo, String uuid);
}
