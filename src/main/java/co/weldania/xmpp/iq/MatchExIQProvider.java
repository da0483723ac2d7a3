/*
 * Parses a match response into a MatchExIQ built with the two-argument constructor under the
 * "extraUsers" name. The loop visits each start tag until the parser returns to initialDepth, and
 * UserType remembers which list header was seen last. User elements after iconUsers become
 * ContactInfo extra users, and those after accountUsers become Label robot users.
 */
package co.weldania.xmpp.iq;

import android.text.TextUtils;

import app.anchor.model.ContactInfo;
import app.anchor.model.Label;

import java.util.Objects;

import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

public class MatchExIQProvider extends IQProvider {
    public enum UserType {
        iconUser,
        accountUser
    }

    @Override
    public MatchExIQ parse(XmlPullParser parser, int initialDepth) throws Exception {
        Objects.toString(parser);
        parser.getName();
        MatchExIQ matchIQ = new MatchExIQ(MatchExIQ.ELEMENT_EXTRA_USERS, MatchExIQ.NAMESPACE);
        // Defaults to iconUser, so user elements that appear before either list header are read as
        // extra users.
        UserType userType = UserType.iconUser;
        do {
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                String elementName = parser.getName();
                if (TextUtils.equals(elementName, MatchExIQ.ELEMENT_ICON_USERS)) {
                    userType = UserType.iconUser;
                } else if (TextUtils.equals(elementName, MatchExIQ.ELEMENT_USER)) {
                    if (userType == UserType.iconUser) {
                        ContactInfo user = new ContactInfo();
                        // Attributes map back onto ContactInfo the same way MatchExIQ writes them;
                        // missing attributes leave the fields null.
                        user.name = parser.getAttributeValue(null, MatchExIQ.ATTRIBUTE_SEX);
                        user.phone = parser.getAttributeValue(null, MatchExIQ.ATTRIBUTE_REGION);
                        user.email = parser.getAttributeValue(null, MatchExIQ.ATTRIBUTE_ICON_URL);
                        matchIQ.addExtraUser(user);
                    } else {
                        Label label = new Label();
                        label.text = parser.getAttributeValue(null, MatchExIQ.ATTRIBUTE_JID);
                        matchIQ.addRobotUser(label);
                    }
                } else if (TextUtils.equals(elementName, MatchExIQ.ELEMENT_ACCOUNT_USERS)) {
                    userType = UserType.accountUser;
                }
            }
            parser.next();
        } while (parser.getDepth() != initialDepth);
        Objects.toString(matchIQ.toXML(null));
        return matchIQ;
    }
}
