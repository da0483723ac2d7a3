/*
 * Six stage constants, with a Kotlin EnumEntries list of them built once from values() and
 * returned by getEntries.
 */
package app.calling;

public enum CallStage {
    MATCHING,
    CONNECTING,
    CONVERSATION,
    CALL,
    RING,
    NORMAL;

    public static kotlin.enums.EnumEntries<CallStage> getEntries() {
        return ENTRIES;
    }

    private static final kotlin.enums.EnumEntries<CallStage> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
