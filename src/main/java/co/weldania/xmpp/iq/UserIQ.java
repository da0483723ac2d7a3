/*
 * Builds a user-list request whose action and vshow attributes come from the enum constant's name
 * and the show type, with one item child per jid. The Provider builds a reply through the jid-less
 * constructor. While IQParsing.read walks the element, each item child becomes a UserStatusInfo
 * appended to the result list, so requests carry jids and replies fill userResultInfos.
 */
package co.weldania.xmpp.iq;

import app.anchor.model.UserStatus;
import app.anchor.model.UserStatusInfo;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * The user-list service: the online status of the given users, or the list of paying users, for a show
 * type. Each user of the reply is an item with its jid, status and status message.
 */
public class UserIQ extends IQ {
    public static final String ELEMENT = "user-list";
    public static final String NAMESPACE = "vshow:user-list";

    /**
     * The constant names are the action text on the wire, both written and parsed exactly as
     * spelled.
     */
    public enum UserActionType {
        UserStatus,
        PaidUsersFetch
    }

    private final UserActionType actionType;
    private final List<String> jids;
    private final String vshowType;
    private final List<UserStatusInfo> userResultInfos = new ArrayList<>();

    public UserIQ(UserActionType actionType, List<String> jids, String vshowType) {
        super(ELEMENT, NAMESPACE);
        this.actionType = actionType;
        // A null list becomes empty, so the write loop produces no items. A non-null list is
        // stored as passed, not copied.
        this.jids = jids == null ? new ArrayList<>() : jids;
        this.vshowType = vshowType;
    }

    public UserIQ(UserActionType actionType, String vshowType) {
        this(actionType, null, vshowType);
    }

    public List<UserStatusInfo> getUserResultInfos() {
        return userResultInfos;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.optAttribute("action", actionType == null ? null : actionType.name());
        xml.optAttribute("vshow", vshowType);
        xml.rightAngleBracket();
        for (String jid : jids) {
            xml.halfOpenElement("item");
            xml.attribute("jid", jid);
            xml.closeEmptyElement();
        }
        return xml;
    }

    public static class Provider extends IQProvider<UserIQ> {
        @Override
        public UserIQ parse(XmlPullParser parser, int initialDepth) throws Exception {
            String action = IQParsing.attr(parser, "action");
            // An action that is not an exact constant name throws IllegalArgumentException and
            // fails the parse, while a missing action gives a null type.
            UserIQ iq = new UserIQ(action == null ? null : UserActionType.valueOf(action), IQParsing.attr(parser, "vshow"));
            IQParsing.read(parser, initialDepth, p -> {
                // The root user-list start tag is visited too, but this name check skips it.
                if ("item".equals(p.getName())) {
                    UserStatusInfo info = new UserStatusInfo();
                    info.userId = IQParsing.attr(p, "jid");
                    String status = IQParsing.attr(p, "status");
                    // A missing status reads as offline. Other text must match a UserStatus
                    // constant exactly, or valueOf throws IllegalArgumentException.
                    info.status = status == null ? UserStatus.offline : UserStatus.valueOf(status);
                    info.statusMessage = IQParsing.attr(p, "message");
                    iq.userResultInfos.add(info);
                }
            });
            return iq;
        }
    }
}
