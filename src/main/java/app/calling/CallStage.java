package app.calling;

public enum CallStage {
    MATCHING,
    CONNECTING,
    CONVERSATION,
    CALL,
    RING,
    NORMAL;

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }

    /**
     * Built once from values(); getEntries always returns this same object.
     */
    private static final kotlin.enums.EnumEntries ENTRIES = enums.EnumEntriesKt.enumEntries(values());
}
