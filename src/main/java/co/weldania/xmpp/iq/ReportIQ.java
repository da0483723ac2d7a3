package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;

/** Reports a user to the report service: the reported jid, the room or call id, the user's text and the report type. */
public class ReportIQ extends IQ {
    private String jid;
    private String id;
    private String text;
    private String content;

    public ReportIQ(String element, String namespace) {
        super(element, namespace);
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.optAttribute("jid", jid);
        xml.optAttribute("id", id);
        xml.optAttribute("content", content);
        xml.rightAngleBracket();
        xml.optElement("text", text);
        return xml;
    }
}
