package app.story;

import story.ExpandTextViewCompanion;

public interface StoryItemCallback {
    void onMessageClick(ExpandTextViewCompanion item);

    void moreAction(int position, ExpandTextViewCompanion item);

    void onVideoClick(ExpandTextViewCompanion item);

    void onItemSelected(int position);

    void onPageChanged(int page);

    /** Only the owner's list shows the failed and in-review states. */
    default void onRefresh() {
    }

    default void onLoadStart() {
    }

    /**
     * Progress arrives together with its total, so implementers work out any fraction themselves.
     */
    void onProgress(int progress, int total);

    void onLike(int position, boolean flag);
}
