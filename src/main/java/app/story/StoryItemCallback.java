package app.story;

import story.StoryModel;

public interface StoryItemCallback {
    void onMessageClick(StoryModel item);

    void moreAction(int position, StoryModel item);

    void onVideoClick(StoryModel item);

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
