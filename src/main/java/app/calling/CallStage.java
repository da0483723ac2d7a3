package app.calling;

public enum CallStage {
    MATCHING,
    CONNECTING,
    CONVERSATION,
    CALL,
    RING,
    NORMAL;

    public static lh.a_2 getEntries() {
        return ENTRIES;
    }

    /**
     * Built once from values(); getEntries always returns this same object.
     */
    private static final lh.a_2 ENTRIES = lh.b_2.enumEntries(values());
}
