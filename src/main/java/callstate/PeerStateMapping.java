/*
 * Holds a CallState ordinal-to-case table with nine cases, including PEER_BUSY, PEER_OFFLINE and
 * NO_ANSWER, so numbers for states it shares with ConnectionStateMapping differ; for example
 * CONNECTION_FAILED maps to 4 here and 1 there.
 */
package callstate;

import app.anchor.model.CallState;

public abstract class PeerStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // States not written below, such as CONNECT_INCOMING, keep the default 0 and match no
        // case.
        int[] mapping = new int[CallState.values().length];
        // A NoSuchFieldError for a missing constant leaves just that slot at 0 while the later
        // entries are still filled.
        try {
            mapping[CallState.PEER_BUSY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CallState.PEER_OFFLINE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CallState.NO_ANSWER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CallState.CONNECTION_FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CallState.CONNECT_OUTGOING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CallState.SELF_CANCEL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CallState.PEER_CANCELLED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CallState.PEER_REJECTED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CallState.SELF_REJECTED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        // Assigned once all nine entries have been attempted.
        $EnumSwitchMapping$0 = mapping;
    }
}
