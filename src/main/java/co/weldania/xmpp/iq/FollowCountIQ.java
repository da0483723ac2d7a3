/*
 * Sends an empty follow-count element and reads the reply's followings and followers attributes
 * into ints in the Provider. The Provider then drains the element through IQParsing.read so the
 * parser ends on its end tag.
 */
package co.weldania.xmpp.iq;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

/** Asks for the current user's follow counts; the reply carries how many the user follows and is followed by. */
public class FollowCountIQ extends IQ {
    public static final String ELEMENT = "follow-count";
    public static final String NAMESPACE = "vshow:follow";

    private int followings;
    private int followers;

    public FollowCountIQ() {
        super(ELEMENT, NAMESPACE);
    }

    public int getFollowings() {
        return followings;
    }

    public int getFollowers() {
        return followers;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        // The request carries no attributes or children, and Smack closes the element after this
        // returns.
        xml.rightAngleBracket();
        return xml;
    }

    public static class Provider extends IQProvider<FollowCountIQ> {
        @Override
        public FollowCountIQ parse(XmlPullParser parser, int initialDepth) throws Exception {
            FollowCountIQ iq = new FollowCountIQ();
            String followings = IQParsing.attr(parser, "followings");
            String followers = IQParsing.attr(parser, "followers");
            // An absent or empty attribute counts as 0, so followings="5" with no followers gives
            // 5 and 0. Non-numeric text throws NumberFormatException.
            iq.followings = TextUtils.isEmpty(followings) ? 0 : Integer.parseInt(followings);
            iq.followers = TextUtils.isEmpty(followers) ? 0 : Integer.parseInt(followers);
            // The empty visitor only advances the parser to the element's end tag, where the
            // provider must leave it.
            IQParsing.read(parser, initialDepth, p -> { });
            return iq;
        }
    }
}
