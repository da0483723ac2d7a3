/*
 * Three load states, plus a Kotlin EnumEntries list built once from values() in declaration order.
 */
package core.loadstate;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoadState {

    SUCCESS,
    ERROR,
    LOADING;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
