package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * A friend notice a message carries: "notify" with one item naming the user (jid) and either the
 * request (ask) or the other side's answer to it (response: accept or reject).
 */
public class FriendsMessageElement implements ExtensionElement {
    public static final String ELEMENT = "notify";
    public static final String NAMESPACE = "vshow:friends";

    private String ask;
    private String jid;
    private String response;

    public String getAsk() {
        return ask;
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }

    public String getJid() {
        return jid;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    @Override
    public String getElementName() {
        return ELEMENT;
    }

    @Override
    public String getNamespace() {
        return NAMESPACE;
    }

    @Override
    public XmlStringBuilder toXML(String enclosingNamespace) {
        XmlStringBuilder xml = new XmlStringBuilder(this);
        xml.rightAngleBracket();
        xml.halfOpenElement("item");
        xml.optAttribute("ask", ask);
        xml.optAttribute("jid", jid);
        xml.optAttribute("response", response);
        xml.closeEmptyElement();
        xml.closeElement(this);
        return xml;
    }
}
