/*
 * Parses a follow query result into a FollowQueryIQ. Each item becomes a FlaggedValue, the set
 * element becomes an RSM page and a more element sets the more flag. The type element is not read,
 * so followType stays null.
 */
package co.weldania.xmpp.iq;

import android.text.TextUtils;

import app.anchor.model.FlaggedValue;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.IQProvider;
import org.jivesoftware.smackx.rsm.packet.RSMSet;
import org.jivesoftware.smackx.rsm.provider.RSMSetProvider;
import org.xmlpull.v1.XmlPullParser;

public class FollowQueryIQProvider extends IQProvider {

    /**
     * Consumes an item's subtree starting from its start tag and returns whether a vip child
     * appeared. It returns only on the end tag at the item's own depth, so deeper end tags such as
     * that of vip are passed over. An empty item returns false at once.
     */
    private boolean parseItem(XmlPullParser parser, int depth) throws Exception{
        boolean vip = false;

        while (true){
            switch (parser.next()){
                case XmlPullParser.START_TAG: {
                    String name = parser.getName();

                    switch (name){
                        case "vip":{
                            vip = true;
                            break;
                        }
                    }

                    break;
                }

                case XmlPullParser.END_TAG: {
                    if (parser.getDepth() == depth) {
                        return vip;
                    }


                }
            }
        }
    }

    @Override
    public Element parse(XmlPullParser parser, int depth) throws Exception {

        FollowQueryIQ iq = new FollowQueryIQ(null);

        do {
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                String elementName = parser.getName();

                if (TextUtils.equals(elementName, "item")) {
                    String jid = parser.getAttributeValue(null, FollowQueryIQ.ATTRIBUTE_JID);
                    // The jid must be read before parseItem moves the parser off the item start
                    // tag.
                    boolean vip = parseItem(parser, parser.getDepth());

                    FlaggedValue flaggedValue = new FlaggedValue();
                    flaggedValue.value = jid;
                    flaggedValue.enabled = vip;

                    iq.addJid(flaggedValue);
                }else if (TextUtils.equals(elementName, "set")){
                    // The RSM provider consumes the whole set element, leaving the loop's next()
                    // to step past its end tag.
                    RSMSet set = RSMSetProvider.INSTANCE.parse(parser);
                    iq.setRsmSet(set);
                }else if (TextUtils.equals(elementName, "more")){
                    iq.setHasMore(true);
                }
            }

            parser.next();
        } while (parser.getDepth() != depth);

        return iq;
    }
}
