/*
 * Builds, once at class load, a lookup table from CallState ordinal to a small case number, so
 * code can switch on a CallState through plain ints. Entries are written one at a time, each
 * guarded on its own.
 */
package callstate;

import app.anchor.model.CallState;

/**
 * Maps CallState ordinals to case numbers 1 to 8. Statuses not listed keep 0, which matches no
 * case.
 */
public abstract class ConnectionStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sizing by values().length gives every current ordinal a slot, so a lookup with any
        // constant stays in bounds.
        int[] mapping = new int[CallState.values().length];
        // Each try stands alone: if a constant is missing at runtime, the NoSuchFieldError is
        // swallowed and only that entry is skipped, so the rest still load.
        try {
            mapping[CallState.CONNECTION_FAILED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CallState.CONNECT_INCOMING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CallState.CONNECT_OUTGOING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CallState.MISSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CallState.SELF_CANCEL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CallState.PEER_CANCELLED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CallState.PEER_REJECTED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CallState.SELF_REJECTED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        // The table is published only after every entry has been attempted.
        $EnumSwitchMapping$0 = mapping;
    }
}
