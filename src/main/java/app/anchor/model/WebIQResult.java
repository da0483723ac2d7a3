/*
 * Holds one reply's fields: an outcome code, the ids for message, caller, callee and jid, the call
 * action, the peer's RtcType, a video URL, an alive flag and four untyped lists. Every field is
 * public and mutable, with no checks.
 */
package app.anchor.model;

import java.util.ArrayList;

public final class WebIQResult {

    public ResultCode resultType;

    public String mid;

    public String caller;

    public String callee;

    public CallAction action;

    public RtcType rtcType;

    public String videoUrl;

    public boolean alive;

    public ArrayList candidates;

    public ArrayList users;

    /** A match reply's extra users (ContactInfo) and robot users (Label). */
    public ArrayList extraUsers;

    public ArrayList robotUsers;

    public String jid;


    /**
     * Prints only the scalar fields, leaving all four lists out. The alive field appears under the
     * label isAlive.
     */
    @Override
    public String toString() {
        return "WebIQResult{" +
                "resultType=" + resultType +
                ", mid='" + mid + '\'' +
                ", jid='" + jid + '\'' +
                ", caller='" + caller + '\'' +
                ", callee='" + callee + '\'' +
                ", rtcType=" + rtcType +
                ", action=" + action +
                ", videoUrl='" + videoUrl + '\'' +
                ", isAlive=" + alive +
                '}';
    }

    /**
     * These five strings match the names of the same-named ResultCode constants exactly.
     */
    public static final String ALREADYROSTER = "alreadyRoster";
    public static final String PENDINGROSTER = "pendingRoster";
    public static final String PAYMENTREQUIRED = "paymentRequired";
    public static final String INVALIDRESPONSE = "invalidResponse";
    public static final String SUBSCRIPTIONEXPIRED = "subscriptionExpired";
}
