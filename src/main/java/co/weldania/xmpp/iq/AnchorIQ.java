/*
 * Models a custom IQ in the vshow:anchor-list namespace and writes it to XML. The constructor
 * fixes the action, status and listing sort. The add methods and setters fill the lists and the
 * optional root attributes. getIQChildElementBuilder then picks which lists to write by the
 * action. AnchorIQProvider rebuilds instances from incoming XML using the same constants, so
 * element and attribute names here must stay in step with it.
 */
package co.weldania.xmpp.iq;

import app.anchor.model.Credentials;
import app.anchor.model.ListingSort;
import app.anchor.model.UserStatus;
import app.anchor.model.UserStatusInfo;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.IQ;

public class AnchorIQ extends IQ {

    public static final String ELEMENT = "anchor-list";
    public static final String NAMESPACE = "vshow:anchor-list";

    public static final String ELEMENT_ANCHOR = "anchor";
    public static final String ELEMENT_STATUS = "status";

    public static final String ATTRIBUTE_ANCHOR_TYPE = "anchortype";
    public static final String ATTRIBUTE_STATUS = "status";
    public static final String ATTRIBUTE_ACTION = "action";
    public static final String ATTRIBUTE_SYNC = "sync";
    public static final String ATTRIBUTE_ANCHOR_LANGUAGE = "language";

    public static final String ELEMENT_HIDE_TYPE = "strategy";//黑名取国家
    public static final String ATTRIBUTE_IP = "ip";

    /**
     * Optional root attributes; each one is written only when non-null.
     */
    private String sync;
    private String anchorLanguage;
    private String ip;

    /**
     * Country and city pairs for HideSet and HideGet, held in Credentials with username as the
     * country and secret as the city. The list starts empty; the setter may replace it with null,
     * and the writer checks for that.
     */
    private List<Credentials> hideTypes = new ArrayList<>();

    private UserStatus status;
    private ListingSort anchorType;
    private ActionType actionType;
    /**
     * The result list serves ListFetch and GoddessStatusFetch. The featured and newest lists are
     * written only for StatusChange, each under its own wrapper element. Those two have no setter,
     * so they stay non-null.
     */
    private List<UserStatusInfo> anchorResultInfoList = new ArrayList<>(),
    featuredAnchorList = new ArrayList<>(),
    newestAnchorList = new ArrayList<>();

    /**
     * Ids written as text-only anchor elements for GoddessStatusFetch; the provider never fills
     * this list.
     */
    private List<String> jids = new ArrayList<>();

    /**
     * Any of the three may be null; the provider passes all nulls and fills values from attributes
     * later. A null action writes root attributes only.
     */
    public AnchorIQ(ActionType type, UserStatus status, ListingSort anchorType) {
        super(AnchorIQ.ELEMENT, AnchorIQ.NAMESPACE);
        this.actionType = type;
        this.status = status;
        this.anchorType = anchorType;
    }

    public void addAnchorResultInfoList(UserStatusInfo userInfo){
        anchorResultInfoList.add(userInfo);
    }

    public void addFeaturedAnchorList(UserStatusInfo userInfo){
        featuredAnchorList.add(userInfo);
    }

    public void addNewestAnchorList(UserStatusInfo userInfo){
        newestAnchorList.add(userInfo);
    }

    public ActionType getActionType() {
        return actionType;
    }

    public String getAnchorLanguage() {
        return anchorLanguage;
    }

    public List<UserStatusInfo> getAnchorResultInfoList() {
        return anchorResultInfoList;
    }

    public ListingSort getAnchorType() {
        return anchorType;
    }

    public List<UserStatusInfo> getFeaturedAnchorList() {
        return featuredAnchorList;
    }

    public List<Credentials> getHideTypes() {
        return hideTypes;
    }

    /**
     * Writes the root attributes, closes the start tag, then appends children chosen by the
     * action. OnlineHeartBeat and ExtraAnchorFetch have no case, so, like StatusFetch, they
     * produce attributes only.
     */
    @Override
    public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {

        // optAttribute leaves out null values, so anchor type, ip, sync and language appear only
        // when set. The action, when set, is written as the enum constant name, which the provider
        // turns back with valueOf.
        xml.optAttribute(ATTRIBUTE_ACTION, this.actionType == null ? null : String.valueOf(this.actionType));
        xml.optAttribute(ATTRIBUTE_ANCHOR_TYPE, this.anchorType);
        xml.optAttribute(ATTRIBUTE_IP, this.ip);
        xml.optAttribute(ATTRIBUTE_SYNC, this.sync);
        xml.optAttribute(ATTRIBUTE_ANCHOR_LANGUAGE, anchorLanguage);
        // Ends the root start tag; the attributes above must precede it and every child must
        // follow it.
        xml.rightAngleBracket();

        if (this.actionType != null) switch (this.actionType){
            case HideSet: {
                // HideSet always sends at least one strategy element: one per pair, or a single
                // empty one when the list is null or empty.
                if (hideTypes != null && hideTypes.size() > 0) {
                    for (Credentials credentials : hideTypes) {
                        xml.halfOpenElement(ELEMENT_HIDE_TYPE);
                        // optAttribute drops a null value, so a pair whose secret is null writes
                        // only the country attribute.
                        xml.optAttribute("country", credentials.username);
                        xml.optAttribute("city", credentials.secret);
                        xml.closeEmptyElement();//结束元素
                    }
                }else {
                    xml.halfOpenElement(ELEMENT_HIDE_TYPE);
                    xml.closeEmptyElement();//结束元素
                }
                break;
            }
            case HideGet: {
                // Unlike HideSet, a null or empty list writes nothing here.
                if (hideTypes != null && hideTypes.size() > 0) {
                    for (Credentials credentials : hideTypes) {
                        xml.halfOpenElement(ELEMENT_HIDE_TYPE);
                        xml.optAttribute("country", credentials.username);
                        xml.optAttribute("city", credentials.secret);
                        xml.closeEmptyElement();//结束元素
                    }
                }
                break;
            }
            case StatusChange: {
                // optElement leaves out the status element when status is null.
                xml.optElement(ELEMENT_STATUS, status);

                // Each wrapper appears only when its list is non-empty. Each entry becomes an
                // anchor element with a status attribute and the user id as its text; for example,
                // one featured entry gives a featured element holding one anchor.
                if (featuredAnchorList.size() > 0){
                    xml.openElement("featured");
                    for (UserStatusInfo userStatusInfo : featuredAnchorList){
                        xml.halfOpenElement(ELEMENT_ANCHOR);
                        xml.optAttribute(ATTRIBUTE_STATUS, userStatusInfo.status);
                        xml.rightAngleBracket();
                        xml.append(userStatusInfo.userId);
                        xml.closeElement(ELEMENT_ANCHOR);
                    }
                    xml.closeElement("featured");
                }

                if (newestAnchorList.size() > 0){
                    xml.openElement("newest");

                    for (UserStatusInfo userStatusInfo : newestAnchorList){
                        xml.halfOpenElement(ELEMENT_ANCHOR);
                        xml.optAttribute(ATTRIBUTE_STATUS, userStatusInfo.status);
                        xml.rightAngleBracket();
                        xml.append(userStatusInfo.userId);
                        xml.closeElement(ELEMENT_ANCHOR);
                    }
                    xml.closeElement("newest");
                }
                break;
            }
            case StatusFetch: {
                break;
            }
            case ListFetch: {
                // ListFetch also writes statusMessage under the language attribute. The provider
                // reads that attribute back into statusMessage, so the value round-trips.
                if (anchorResultInfoList.size() > 0){
                    for (UserStatusInfo userStatusInfo : anchorResultInfoList) {
                        xml.halfOpenElement(ELEMENT_ANCHOR);
                        xml.optAttribute(ATTRIBUTE_STATUS, userStatusInfo.status);
                        xml.optAttribute(ATTRIBUTE_ANCHOR_LANGUAGE, userStatusInfo.statusMessage);
                        xml.rightAngleBracket();
                        xml.append(userStatusInfo.userId);
                        xml.closeElement(ELEMENT_ANCHOR);
                    }
                }
                break;
            }
            case GoddessStatusFetch: {
                // Plain ids come first as text-only anchor elements, followed by the
                // status-bearing entries from the result list. Both lists are read without a null
                // check, so neither setter may be given null before this action is written.
                if (jids.size() > 0){
                    for (String jid: jids){
                        xml.optElement(ELEMENT_ANCHOR, jid);
                    }
                }
                if (anchorResultInfoList.size() > 0){
                    for (UserStatusInfo userStatusInfo : anchorResultInfoList) {
                        xml.halfOpenElement(ELEMENT_ANCHOR);
                        xml.optAttribute(ATTRIBUTE_STATUS, userStatusInfo.status);
                        xml.rightAngleBracket();
                        xml.append(userStatusInfo.userId);
                        xml.closeElement(ELEMENT_ANCHOR);
                    }
                }
                break;
            }
        }

        return xml;
    }

    public String getIp() {
        return ip;
    }

    public List<UserStatusInfo> getNewestAnchorList() {
        return newestAnchorList;
    }

    public UserStatus getStatus() {
        return status;
    }

    public String getSync() {
        return sync;
    }


    public void setActionType(ActionType actionType) {
        this.actionType = actionType;
    }

    public void setAnchorLanguage(String anchorLanguage) {
        this.anchorLanguage = anchorLanguage;
    }

    public void setAnchorResultInfoList(List<UserStatusInfo> anchorResultInfoList) {
        this.anchorResultInfoList = anchorResultInfoList;
    }

    public void setAnchorType(ListingSort anchorType) {
        this.anchorType = anchorType;
    }

    public void setHideTypes(List<Credentials> hideTypes) {
        this.hideTypes = hideTypes;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setJids(List<String> jids) {
        this.jids = jids;
    }

    public void setStatus(UserStatus status) {
        this.status = status;
    }

    public void setSync(String sync) {
        this.sync = sync;
    }

    /**
     * Constant names are sent as attribute text and parsed back with valueOf, so renaming a
     * constant changes the wire value.
     */
    public enum ActionType {
        HideSet, HideGet, StatusChange, OnlineHeartBeat, ListFetch, StatusFetch, GoddessStatusFetch, ExtraAnchorFetch
    }
}
