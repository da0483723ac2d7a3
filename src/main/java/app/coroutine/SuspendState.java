/*
 * Three coroutine state markers; getEntries returns a single EnumEntries list built once from
 * values() at class load.
 */
package app.coroutine;

import enums.EnumEntries;
import enums.EnumEntriesKt;

public enum SuspendState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
