/*
 * Writes and reads the vhub element: action, sid, jid, no, transmit and face go out as attributes,
 * and the message as a msg child. The Provider reads those attributes into the fields. It then
 * walks the element's children itself rather than through IQParsing, taking the text of any msg
 * element and stopping on the element's end tag.
 */
package co.weldania.xmpp.webrtc.iq;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * A call-signalling IQ of the video hub ("vhub" in "vshow:vhub"), sent and received: the action (for
 * example SessionRequest, CallAccept, WebRTCContent, SessionTerminate, Transmit), the call's sid, and for
 * WebRTC content the peer's jid, the message and its number; Transmit actions name their own action, and
 * a Recognition says whether a face was seen.
 */
public class BaseRtcInfo extends IQ {
    public static final String ELEMENT = "vhub";
    public static final String NAMESPACE = "vshow:vhub";

    private String action;
    private String sid;
    private String mRtcJid;
    private String mRtcMsg;
    private int mRtcMsgNo;
    private String transmitAction;
    private boolean faceHas;

    public BaseRtcInfo(String action, String sid) {
        super(ELEMENT, NAMESPACE);
        this.action = action;
        this.sid = sid;
    }

    public String getAction() {
        return action;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getmRtcJid() {
        return mRtcJid;
    }

    public void setmRtcJid(String jid) {
        this.mRtcJid = jid;
    }

    public String getmRtcMsg() {
        return mRtcMsg;
    }

    public void setmRtcMsg(String message) {
        this.mRtcMsg = message;
    }

    public int getmRtcMsgNo() {
        return mRtcMsgNo;
    }

    public void setmRtcMsgNo(int msgNo) {
        this.mRtcMsgNo = msgNo;
    }

    public String getTransmitAction() {
        return transmitAction;
    }

    public void setTransmitAction(String transmitAction) {
        this.transmitAction = transmitAction;
    }

    public boolean isFaceHas() {
        return faceHas;
    }

    public void setFaceHas(boolean faceHas) {
        this.faceHas = faceHas;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.optAttribute("action", action);
        xml.optAttribute("sid", sid);
        xml.optAttribute("jid", mRtcJid);
        // The message number is written even when it is 0, and the Provider reads a missing or
        // empty no as 0 too.
        xml.attribute("no", mRtcMsgNo);
        xml.optAttribute("transmit", transmitAction);
        // face appears only when true, and a missing face parses as false, so both states read
        // back as they were written.
        if (faceHas) xml.attribute("face", "true");
        xml.rightAngleBracket();
        // optElement leaves out the msg child when the message is null.
        xml.optElement("msg", mRtcMsg);
        return xml;
    }

    public static class Provider extends IQProvider<BaseRtcInfo> {
        @Override
        public BaseRtcInfo parse(XmlPullParser parser, int initialDepth) throws Exception {
            BaseRtcInfo iq = new BaseRtcInfo(parser.getAttributeValue(null, "action"), parser.getAttributeValue(null, "sid"));
            iq.mRtcJid = parser.getAttributeValue(null, "jid");
            String no = parser.getAttributeValue(null, "no");
            // no="3" gives 3, while non-numeric text throws NumberFormatException and fails the
            // parse.
            iq.mRtcMsgNo = TextUtils.isEmpty(no) ? 0 : Integer.parseInt(no);
            iq.transmitAction = parser.getAttributeValue(null, "transmit");
            iq.faceHas = Boolean.parseBoolean(parser.getAttributeValue(null, "face"));
            // The first next() steps past the vhub start tag. For an empty element it lands on the
            // matching end tag, whose depth equals initialDepth, so the loop body never runs.
            int event = parser.next();
            while (!(event == XmlPullParser.END_TAG && parser.getDepth() == initialDepth)) {
                // nextText returns the msg text and leaves the parser on msg's end tag, one level
                // deeper than initialDepth, so the loop goes on. A second msg child would
                // overwrite the first.
                if (event == XmlPullParser.START_TAG && "msg".equals(parser.getName())) iq.mRtcMsg = parser.nextText();
                event = parser.next();
            }
            return iq;
        }
    }
}
