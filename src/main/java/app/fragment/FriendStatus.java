/*
 * Four friendship states, plus a Kotlin-style entries list built once from values().
 */
package app.fragment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FriendStatus {
    FRIEND,
    REQUEST_FRIEND,
    NO_FRIEND,
    UNDEFINED;

    private static final EnumEntries<FriendStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Returns the same cached list on every call, in declaration order.
     */
    public static EnumEntries<FriendStatus> getEntries() {
        return $ENTRIES;
    }
}
