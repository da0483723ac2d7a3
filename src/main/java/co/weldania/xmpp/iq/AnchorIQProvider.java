/*
 * Parses an anchor-list IQ back into an AnchorIQ by visiting each start tag under the root until
 * the parser returns to the starting depth. Root attributes set the action, listing sort and ip.
 * Featured and newest wrappers switch where later anchor entries go, and strategy elements collect
 * country and city pairs.
 */
package co.weldania.xmpp.iq;

import android.text.TextUtils;

import app.anchor.model.Credentials;
import app.anchor.model.ListingSort;
import app.anchor.model.UserStatus;
import app.anchor.model.UserStatusInfo;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

public class AnchorIQProvider extends IQProvider {

    @Override
    public Element parse(XmlPullParser parser, int depth) throws Exception {

        AnchorIQ iq = new AnchorIQ(null, null, null);
        List<Credentials> hideTypes = new ArrayList<>();

        // Routes anchor entries: 0 sends them to the result list, 1 to featured and 2 to newest.
        // It is never reset, so an anchor after a closing featured tag still lands in featured.
        int nodeY = 0;

        do {
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                String elementName = parser.getName();

                if (TextUtils.equals(elementName, AnchorIQ.ELEMENT)) {
                    String anchorType = parser.getAttributeValue(null, AnchorIQ.ATTRIBUTE_ANCHOR_TYPE);
                    if (anchorType != null) {
                        // valueOf throws when the value names no constant, which fails the whole
                        // parse.
                        iq.setAnchorType(ListingSort.valueOf(anchorType));
                    }

                    String action = parser.getAttributeValue(null, AnchorIQ.ATTRIBUTE_ACTION);
                    if (action != null) {
                        iq.setActionType(AnchorIQ.ActionType.valueOf(action));
                    }

                    iq.setIp(parser.getAttributeValue(null, AnchorIQ.ATTRIBUTE_IP));
                }else if (TextUtils.equals(elementName, "featured")){//推荐的主播
                    nodeY = 1;
                }else if (TextUtils.equals(elementName, "newest")){//新注册的主播
                    nodeY = 2;
                }else if (TextUtils.equals(elementName, AnchorIQ.ELEMENT_ANCHOR)){
                    UserStatusInfo userStatusInfo = new UserStatusInfo();

                    String anchorStatus = parser.getAttributeValue(null, AnchorIQ.ATTRIBUTE_STATUS);
                    // Each anchor element needs a status attribute naming a UserStatus constant;
                    // if it is missing or unknown, valueOf throws.
                    userStatusInfo.status = UserStatus.valueOf(anchorStatus);
                    userStatusInfo.statusMessage = parser.getAttributeValue(null, AnchorIQ.ATTRIBUTE_ANCHOR_LANGUAGE);
                    // nextText leaves the parser on the anchor end tag, so the next() below steps
                    // past it rather than into the id text.
                    String id = parser.nextText();
                    userStatusInfo.userId = id;

                    if (nodeY == 1){
                        iq.addFeaturedAnchorList(userStatusInfo);
                    }else if (nodeY == 2){
                        iq.addNewestAnchorList(userStatusInfo);
                    }else {
                        iq.addAnchorResultInfoList(userStatusInfo);
                    }

                } else if (TextUtils.equals(elementName, AnchorIQ.ELEMENT_HIDE_TYPE)) {
                    String Hidecn = parser.getAttributeValue(null, "country");
                    String Hidecity = parser.getAttributeValue(null, "city");
                    // Entries without a country are dropped, but the shared list is still
                    // attached; for example, one bare strategy element leaves an empty list.
                    if (Hidecn != null && Hidecn.length() > 0) {
                        Credentials credentials = new Credentials();
                        credentials.username = Hidecn;
                        credentials.secret = Hidecity;
                        hideTypes.add(credentials);
                    }

                    iq.setHideTypes(hideTypes);
                }
            }

            parser.next();
        } while (parser.getDepth() != depth);

        return iq;
    }
}
