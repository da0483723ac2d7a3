/*
 * Represents a follow query in the vshow:follow namespace, used both to build a request and,
 * through FollowQueryIQProvider, to hold a parsed result. It holds an optional type, flagged jid
 * items, a more flag and an RSM page set, and getIQChildElementBuilder writes them in that order.
 */
package co.weldania.xmpp.iq;

import app.anchor.model.FlaggedValue;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smackx.rsm.packet.RSMSet;

public class FollowQueryIQ extends IQ {

    public static final String ELEMENT = "query";
    public static final String NAMESPACE = "vshow:follow";

    public static final String ELEMENT_TYPE = "type";
    public static final String ATTRIBUTE_JID = "jid";

    private String followType = null;

    /**
     * Each entry pairs a jid value with an enabled flag that is written as vip. The setter may
     * install null, and the writer checks for that.
     */
    private List<FlaggedValue> jids = new ArrayList<>();
    private RSMSet rsmSet;
    private boolean hasMore = false;

    public FollowQueryIQ(String type) {
        super(FollowQueryIQ.ELEMENT, FollowQueryIQ.NAMESPACE);
        this.followType = type;
    }

    public void addJid(FlaggedValue jid){
        jids.add(jid);
    }

    public String getFollowType() {
        return followType;
    }

    @Override
    public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        // The root has no attributes, so the start tag closes at once. optElement leaves out the
        // type element when followType is null.
        xml.rightAngleBracket();

        xml.optElement(ELEMENT_TYPE, followType);

        if (jids != null && jids.size() > 0){
            for (FlaggedValue jid :jids){
                xml.halfOpenElement("item");
                xml.optAttribute(ATTRIBUTE_JID, jid.value);
                xml.rightAngleBracket();

                // A set flag adds an empty vip child; for example, value x with the flag set gives
                // an item with jid x containing vip.
                if (jid.enabled){
                    xml.halfOpenElement("vip");
                    xml.closeEmptyElement();
                }

                xml.closeElement("item");
            }
        }

        if (hasMore){
            xml.halfOpenElement("more");
            xml.closeEmptyElement();
        }

        // The RSM set is written last, and only when one is present.
        if(rsmSet != null) {
            xml.element(rsmSet);
        }

        return xml;
    }

    public List<FlaggedValue> getJids() {
        return jids;
    }

    public RSMSet getRsmSet() {
        return rsmSet;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setFollowType(String followType) {
        this.followType = followType;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setJids(List<FlaggedValue> jids) {
        this.jids = jids;
    }

    public void setRsmSet(RSMSet rsmSet) {
        this.rsmSet = rsmSet;
    }
}
