/*
 * Builds an IQ in the "vshow:veegomatch" namespace whose payload takes one of two shapes, chosen
 * at serialization time. When extraUsers is non-empty, getIQChildElementBuilder writes an
 * iconUsers list from the ContactInfo entries followed by an accountUsers list from the Label
 * entries. Otherwise it writes a request holding self-info and target-info attributes taken from
 * the profile fields. The long constructor builds an outgoing "query" set request from profile
 * data, while the two-argument constructor, used by MatchExIQProvider, starts empty and is filled
 * through addExtraUser and addRobotUser.
 */
package co.weldania.xmpp.iq;

import app.anchor.model.ContactInfo;
import app.anchor.model.Label;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.IQ;

public class MatchExIQ extends IQ {
    /**
     * Element name and namespace of outgoing match requests; the element and attribute name
     * strings below are shared with MatchExIQProvider, so writing and parsing use the same names.
     */
    public static final String ELEMENT = "query";
    public static final String NAMESPACE = "vshow:veegomatch";
    public static final String ATTRIBUTE_ICON_URL = "iconUrl";
    public static final String ELEMENT_EXTRA_USERS = "extraUsers";
    public static final String ELEMENT_USER = "user";
    public static final String ATTRIBUTE_REGION = "region";
    public static final String ATTRIBUTE_SEX = "sex";
    public static final String ATTRIBUTE_USERGROUP = "userGroup";
    public static final String ATTRIBUTE_VERSIONCODE = "version";
    public static final String ATTRIBUTE_PKGNAME = "pkgName";
    public static final String ATTRIBUTE_PAID = "paid";
    public static final String ELEMENT_REQUEST = "request";
    public static final String ELEMENT_TARGET = "target-info";
    public static final String ATTRIBUTE_TAGS = "tags";
    public static final String ELEMENT_SELF = "self-info";
    public static final String ATTRIBUTE_OS = "os";
    public static final String ATTRIBUTE_GEMS = "gems";
    public static final String ATTRIBUTE_MAX_CALL_DURATION = "maximumCallDuration";
    public static final String ATTRIBUTE_AVERAGE_CALL_DURATION = "averageCallDuration";
    public static final String ATTRIBUTE_ADDED_COUNT = "addedCount";
    public static final String ATTRIBUTE_SUCCESSFUL_CALL_COUNT = "successfulCallCount";
    public static final String ATT_MY_LANG = "lang";
    public static final String ATT_MATCH_TYPE = "matchType";
    public static final String ELEMENT_ICON_USERS = "iconUsers";
    public static final String ELEMENT_ACCOUNT_USERS = "accountUsers";
    public static final String ATTRIBUTE_JID = "jid";
    public static final String ATTRIBUTE_PFLAG = "pFlag";
    public static final String ATTRIBUTE_LIKED_COUNT = "likedCount";
    /**
     * Set through setMyLang and setMatchType after construction; if never set they stay null and
     * their attributes are left out.
     */
    private String mMyLang;
    private String mMatchType;
    private String self_Sex;
    private String self_Region;
    /**
     * Comma-joined tag lists built by the long constructor, which leaves them as the empty string
     * rather than null when no tags are given.
     */
    private String self_Tags;
    private String target_Region;
    private String target_Tags;
    private int successfulCallCount;

    @Override
    public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.rightAngleBracket();
        // The robot list is written only in this branch, so robot users added without any extra
        // users are not serialized and the request form is sent instead.
        if (getExtraUsers() != null && getExtraUsers().size() > 0) {
            xml.openElement(ELEMENT_ICON_USERS);
            List<ContactInfo> users = getExtraUsers();
            for (ContactInfo user : users) {
                xml.halfOpenElement(ELEMENT_USER);
                // ContactInfo fields serve as carriers here: name holds the sex, phone the region
                // and email the icon URL, matching how MatchExIQProvider fills them.
                xml.optAttribute(ATTRIBUTE_SEX, user.name);
                xml.optAttribute(ATTRIBUTE_REGION, user.phone);
                xml.optAttribute(ATTRIBUTE_ICON_URL, user.email);
                xml.rightAngleBracket();
                xml.closeElement(ELEMENT_USER);
            }
            xml.closeElement(ELEMENT_ICON_USERS);

            xml.openElement(ELEMENT_ACCOUNT_USERS);
            List<Label> userJids = getRobotUsers();
            for (Label jid : userJids) {
                xml.halfOpenElement(ELEMENT_USER);
                xml.optAttribute(ATTRIBUTE_JID, jid.text);
                xml.rightAngleBracket();
                xml.closeElement(ELEMENT_USER);
            }
            xml.closeElement(ELEMENT_ACCOUNT_USERS);
        } else {
            // Smack's opt helpers omit null strings and negative numbers, so unset String fields
            // and negative counts produce no attribute.
            xml.openElement(ELEMENT_REQUEST);

            xml.halfOpenElement(ELEMENT_SELF);
            xml.optAttribute(ATT_MY_LANG, mMyLang);
            xml.optAttribute(ATT_MATCH_TYPE, mMatchType);
            xml.optAttribute(ATTRIBUTE_SEX, self_Sex);
            xml.optAttribute(ATTRIBUTE_REGION, self_Region);
            xml.optAttribute(ATTRIBUTE_TAGS, self_Tags);
            xml.optIntAttribute(ATTRIBUTE_SUCCESSFUL_CALL_COUNT, successfulCallCount);
            xml.optLongAttribute(ATTRIBUTE_LIKED_COUNT, likedCount);
            xml.optIntAttribute(ATTRIBUTE_ADDED_COUNT, addedCount);
            xml.optIntAttribute(ATTRIBUTE_AVERAGE_CALL_DURATION, averageCallDuration);
            xml.optIntAttribute(ATTRIBUTE_MAX_CALL_DURATION, maximumCallDuration);
            xml.optIntAttribute(ATTRIBUTE_GEMS, gems);
            xml.optAttribute(ATTRIBUTE_PFLAG, pFlag);
            xml.optIntAttribute(ATTRIBUTE_USERGROUP, userGroup);
            xml.optIntAttribute(ATTRIBUTE_VERSIONCODE, versionCode);
            // os is always written as "android", independent of any field.
            xml.optAttribute(ATTRIBUTE_OS, "android");
            xml.optAttribute(ATTRIBUTE_PKGNAME, packageName);
            xml.optIntAttribute(ATTRIBUTE_PAID, paid);
            xml.rightAngleBracket();
            xml.closeElement(ELEMENT_SELF);

            xml.halfOpenElement(ELEMENT_TARGET);
            xml.optAttribute(ATTRIBUTE_REGION, target_Region);
            xml.optAttribute(ATTRIBUTE_TAGS, target_Tags);
            xml.rightAngleBracket();
            xml.closeElement(ELEMENT_TARGET);

            xml.closeElement(ELEMENT_REQUEST);
        }
        return xml;
    }

    /**
     * Both lists start empty, so the getters never return null and the add methods need no null
     * check.
     */
    private List<ContactInfo> extraUsers = new ArrayList<>();


    private List<Label> robotUsers = new ArrayList<>();
    private long likedCount;
    private int addedCount;
    private int averageCallDuration;
    private int maximumCallDuration;
    private int gems;
    private String pFlag;
    private int versionCode;
    private int userGroup;
    private String packageName;
    private int paid;

    /**
     * Used by MatchExIQProvider with a custom element name; profile fields stay null or zero and
     * the IQ type is left at its default.
     */
    public MatchExIQ(String childElementName, String childElementNamespace) {
        super(childElementName, childElementNamespace);
    }

    public void addRobotUser(Label jid) {
        robotUsers.add(jid);
    }

    public List<ContactInfo> getExtraUsers() {
        return extraUsers;
    }

    public void addExtraUser(ContactInfo user) {
        extraUsers.add(user);
    }

    public List<Label> getRobotUsers() {
        return robotUsers;
    }

    public void setMatchType(String matchType) {
        mMatchType = matchType;
    }

    public void setMyLang(String myLang) {
        mMyLang = myLang;
    }

    /**
     * Builds a set-type request; the oSex argument is stored as the target region and written as
     * target-info's region attribute.
     */
    public MatchExIQ(String mSex, String mRegion, List<String> mTags, String oSex, List<String> oTags, int successfulCallCount, int averageCallDuration, int maximumCallDuration, long likedCount,
                     int addedCount, int gems, String pFlag, int versionCode, int userGroup, String packageName, int paid) {
        super(ELEMENT, NAMESPACE);
        this.setType(Type.set);

        self_Sex = mSex;
        self_Region = mRegion;
        self_Tags = "";
        // Each tag is appended with a trailing comma, then the last character is cut: ["a","b"]
        // gives "a,b," and then "a,b". A null or empty list leaves the empty string.
        if (mTags != null && mTags.size() > 0) {
            for (String lang : mTags) {
                self_Tags += (lang);
                self_Tags += (",");
            }
            self_Tags = self_Tags.substring(0, self_Tags.length() - 1);
        }
        // A joined value of a single space is cleared to empty; target tags get no such check.
        if (self_Tags.equals(" "))
            self_Tags = "";

        target_Region = oSex;
        target_Tags = "";
        if (oTags != null && oTags.size() > 0) {
            for (String ltag : oTags) {
                target_Tags += (ltag);
                target_Tags += (",");
            }
            target_Tags = target_Tags.substring(0, target_Tags.length() - 1);
        }
        this.successfulCallCount = successfulCallCount;
        this.likedCount = likedCount;
        this.addedCount = addedCount;
        this.averageCallDuration = averageCallDuration;
        this.maximumCallDuration = maximumCallDuration;
        this.gems = gems;
        this.pFlag = pFlag;
        this.versionCode = versionCode;
        this.userGroup = userGroup;
        this.packageName = packageName;
        this.paid = paid;
    }
}
