package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;

/**
 * The user's answer to an anchor's call-back request, sent to the video hub: the target
 * ("anchor/streamer"), the user's jid, 1 to accept or 0 to decline, and the reason.
 */
public class CallbackReplyIQ extends IQ {
    private String target;
    private String jid;
    private int reply;
    private String reason;

    public CallbackReplyIQ(String element, String namespace) {
        super(element, namespace);
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public void setReply(int reply) {
        this.reply = reply;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.attribute("action", "CallbackReply");
        xml.optAttribute("target", target);
        xml.optAttribute("jid", jid);
        xml.attribute("reply", reply);
        xml.optAttribute("reason", reason);
        xml.rightAngleBracket();
        return xml;
    }
}
