package co.weldania.xmpp.webrtc.xmpp;

/**
 * One WebRTC signaling message of a call carried over XMPP: the peer's jid, the call's sid, the
 * message text and its sequence number in the call.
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
