/*
 * Serialises a gift notice as a message extension under the same element name and namespace as
 * GiftIQ. The action is written as an attribute, followed by one gift-info child with from and
 * gift attributes. Unlike the IQ classes, it opens and closes the element itself in toXML.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

/** The gift notice a message carries: the gift service's action, who sent the gift and which gift it is. */
public class GiftMessageExtensionElement implements ExtensionElement {
    private GiftIQ.ActionType actionType;
    private String giftFrom;
    private String giftId;

    public void setActionType(GiftIQ.ActionType actionType) {
        this.actionType = actionType;
    }

    public String getGiftFrom() {
        return giftFrom;
    }

    public void setGiftFrom(String giftFrom) {
        this.giftFrom = giftFrom;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    @Override
    public String getElementName() {
        return GiftIQ.ELEMENT;
    }

    @Override
    public String getNamespace() {
        return GiftIQ.NAMESPACE;
    }

    @Override
    public XmlStringBuilder toXML(String enclosingNamespace) {
        XmlStringBuilder xml = new XmlStringBuilder(this);
        // A null action type leaves the attribute out, so the element can be written before
        // setActionType is called.
        xml.optAttribute("action", actionType == null ? null : actionType.name());
        xml.rightAngleBracket();
        xml.halfOpenElement("gift-info");
        xml.optAttribute("from", giftFrom);
        xml.optAttribute("gift", giftId);
        xml.closeEmptyElement();
        // Writes the end tag of the element that rightAngleBracket left open, after the gift-info
        // child.
        xml.closeElement(this);
        return xml;
    }
}
