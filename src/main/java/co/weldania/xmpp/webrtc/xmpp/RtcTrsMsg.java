package co.weldania.xmpp.webrtc.xmpp;

/**
 * A WebRTC signalling message carried over XMPP: the peer's jid, the call's sid, the message text and its
 * running number within the call.
 */
public class RtcTrsMsg {
    private final String jid;
    private final String sid;
    private final String message;
    private int mMsgNo;

    public RtcTrsMsg(String jid, String sid, String message) {
        this.jid = jid;
        this.sid = sid;
        this.message = message;
    }

    public String getJid() {
        return jid;
    }

    public String getSid() {
        return sid;
    }

    public String getMessage() {
        return message;
    }

    public int getmMsgNo() {
        return mMsgNo;
    }

    public void setmMsgNo(int msgNo) {
        this.mMsgNo = msgNo;
    }
}
