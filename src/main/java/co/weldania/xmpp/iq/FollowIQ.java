/*
 * Builds a follow element with optional node and jid attributes. The Provider reads the same two
 * attributes back from a reply, then moves the parser to the element's end tag through
 * IQParsing.read.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * Follows a user: the request names the user's jid; the reply's node is the followed user's jid.
 */
public class FollowIQ extends IQ {
    public static final String ELEMENT = "follow";
    public static final String NAMESPACE = "vshow:follow";

    private final String node;
    private final String jid;

    public FollowIQ(String node, String jid) {
        super(ELEMENT, NAMESPACE);
        this.node = node;
        this.jid = jid;
    }

    public String getNode() {
        return node;
    }

    public String getJid() {
        return jid;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        // optAttribute leaves out a null value, so a request made with a null node carries only
        // the jid attribute.
        xml.optAttribute("node", node);
        xml.optAttribute("jid", jid);
        xml.rightAngleBracket();
        return xml;
    }

    public static class Provider extends IQProvider<FollowIQ> {
        @Override
        public FollowIQ parse(XmlPullParser parser, int initialDepth) throws Exception {
            FollowIQ iq = new FollowIQ(IQParsing.attr(parser, "node"), IQParsing.attr(parser, "jid"));
            IQParsing.read(parser, initialDepth, p -> { });
            return iq;
        }
    }
}
