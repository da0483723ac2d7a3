package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * A request to the match service: with a type string it asks for the service's figures (an empty type
 * gives the online count, answered as an OnlineNumIQ); with cancel it stops the current match. A refused
 * match is answered with this element carrying the error type, the action to take and the product to buy.
 */
public class MatchIQ extends IQ {
    public static final String ELEMENT = "match";
    public static final String NAMESPACE = "vshow:veegomatch";

    private String matchType;
    private boolean cancel;
    private String errorType;
    private String action;
    private String productId;

    public MatchIQ(String matchType) {
        super(ELEMENT, NAMESPACE);
        this.matchType = matchType;
    }

    public MatchIQ(boolean cancel) {
        super(ELEMENT, NAMESPACE);
        this.cancel = cancel;
    }

    public String getErrorType() {
        return errorType;
    }

    public String getAction() {
        return action;
    }

    public String getProductId() {
        return productId;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.optAttribute("type", matchType);
        if (cancel) xml.attribute("cancel", "true");
        xml.rightAngleBracket();
        return xml;
    }

    public static class Provider extends IQProvider<MatchIQ> {
        @Override
        public MatchIQ parse(XmlPullParser parser, int initialDepth) throws Exception {
            MatchIQ iq = new MatchIQ(IQParsing.attr(parser, "type"));
            iq.errorType = IQParsing.attr(parser, "error-type");
            iq.action = IQParsing.attr(parser, "action");
            iq.productId = IQParsing.attr(parser, "product-id");
            IQParsing.read(parser, initialDepth, p -> { });
            return iq;
        }
    }
}
