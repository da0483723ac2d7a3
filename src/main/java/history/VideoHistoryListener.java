package history;

/**
 * Told when a call has been added to the stored video history.
 */
public interface VideoHistoryListener {
    void onHistoryUpdated();
}
