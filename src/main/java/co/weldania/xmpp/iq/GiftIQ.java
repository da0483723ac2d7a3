/*
 * Writes a gift-service element whose action attribute is the enum constant's name, with one empty
 * gift-info child carrying the recipient, gift id, price, source and sid set beforehand. The
 * Provider reads only the action back and skips the element's children, so a parsed reply carries
 * only its action.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * The gift service's request: buying a gift (its id and price in coins) for an anchor within a call
 * session (sid), with where in the app it was sent from. The service answers with the same element.
 */
public class GiftIQ extends IQ {
    public static final String ELEMENT = "gift-service";
    public static final String NAMESPACE = "vshow:gift";

    /**
     * The constant names are the action text on the wire: GiftBuy is written and parsed exactly as
     * spelled.
     */
    public enum ActionType {
        GiftBuy
    }

    private final ActionType actionType;
    private String giftTo;
    private String giftId;
    /**
     * The price is kept as text and written unchanged.
     */
    private String giftPrice;
    private String giftSource;
    private String sid;

    public GiftIQ(ActionType actionType) {
        super(ELEMENT, NAMESPACE);
        this.actionType = actionType;
    }

    public ActionType getActionType() {
        return actionType;
    }

    public void setGiftTo(String giftTo) {
        this.giftTo = giftTo;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftPrice(String giftPrice) {
        this.giftPrice = giftPrice;
    }

    public void setGiftSource(String giftSource) {
        this.giftSource = giftSource;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        // A null action type leaves the attribute out.
        xml.optAttribute("action", actionType == null ? null : actionType.name());
        xml.rightAngleBracket();
        // The gift-info child is written even when every field is null, in which case it has no
        // attributes.
        xml.halfOpenElement("gift-info");
        xml.optAttribute("to", giftTo);
        xml.optAttribute("gift", giftId);
        xml.optAttribute("price", giftPrice);
        xml.optAttribute("source", giftSource);
        xml.optAttribute("sid", sid);
        xml.closeEmptyElement();
        return xml;
    }

    public static class Provider extends IQProvider<GiftIQ> {
        @Override
        public GiftIQ parse(XmlPullParser parser, int initialDepth) throws Exception {
            String action = IQParsing.attr(parser, "action");
            // valueOf needs the exact constant name, so any other action text throws
            // IllegalArgumentException and fails the parse. A missing action gives a null type.
            GiftIQ iq = new GiftIQ(action == null ? null : ActionType.valueOf(action));
            IQParsing.read(parser, initialDepth, p -> { });
            return iq;
        }
    }
}
