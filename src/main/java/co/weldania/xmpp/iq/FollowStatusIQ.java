/*
 * Sends a follow-status element naming the jid. The Provider builds the reply from its jid and
 * following attributes, then moves the parser to the element's end tag.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

/** Asks whether the current user follows the given user; the reply says so in its following attribute. */
public class FollowStatusIQ extends IQ {
    public static final String ELEMENT = "follow-status";
    public static final String NAMESPACE = "vshow:follow";

    private final String jid;
    private boolean following;

    public FollowStatusIQ(String jid) {
        super(ELEMENT, NAMESPACE);
        this.jid = jid;
    }

    public boolean isFollowing() {
        return following;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.optAttribute("jid", jid);
        xml.rightAngleBracket();
        return xml;
    }

    public static class Provider extends IQProvider<FollowStatusIQ> {
        @Override
        public FollowStatusIQ parse(XmlPullParser parser, int initialDepth) throws Exception {
            FollowStatusIQ iq = new FollowStatusIQ(IQParsing.attr(parser, "jid"));
            // Boolean.parseBoolean gives true only for the text true in any case, so a missing or
            // other value reads as not following.
            iq.following = Boolean.parseBoolean(IQParsing.attr(parser, "following"));
            IQParsing.read(parser, initialDepth, p -> { });
            return iq;
        }
    }
}
