/*
 * Holds the online count as the text of the num attribute. The Provider reads it without
 * converting it and moves the parser to the element's end tag, and getIQChildElementBuilder writes
 * it back out unchanged.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

/** The match service's answer to an online-count request: the number of users online, as decimal text. */
public class OnlineNumIQ extends IQ {
    public static final String ELEMENT = "online";
    public static final String NAMESPACE = "vshow:veegomatch";

    /**
     * Kept as text, so a caller that needs a number must parse it, and a missing attribute leaves
     * it null.
     */
    private final String num;

    public OnlineNumIQ(String num) {
        super(ELEMENT, NAMESPACE);
        this.num = num;
    }

    public String getNum() {
        return num;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.optAttribute("num", num);
        xml.rightAngleBracket();
        return xml;
    }

    public static class Provider extends IQProvider<OnlineNumIQ> {
        @Override
        public OnlineNumIQ parse(XmlPullParser parser, int initialDepth) throws Exception {
            OnlineNumIQ iq = new OnlineNumIQ(IQParsing.attr(parser, "num"));
            IQParsing.read(parser, initialDepth, p -> { });
            return iq;
        }
    }
}
