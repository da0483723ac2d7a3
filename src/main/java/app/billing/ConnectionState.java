/*
 * Lists the states a billing connection can be in; the entry list is built once from values() and
 * reused by every getEntries call.
 */
package app.billing;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConnectionState {
    STOP,
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    UNAVAILABLE,
    ERROR;

    private static final EnumEntries<ConnectionState> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ConnectionState> getEntries() {
        return ENTRIES;
    }
}
