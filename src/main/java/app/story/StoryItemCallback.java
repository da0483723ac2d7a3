package app.story;

import app.widget.ExpandTextViewCompanion;

public interface StoryItemCallback {
    void onItemAdded(ExpandTextViewCompanion item);

    void onItemUpdated(int position, ExpandTextViewCompanion item);

    void onItemRemoved(ExpandTextViewCompanion item);

    void onItemSelected(int position);

    void onPageChanged(int page);

    void onRefresh();

    void onLoadStart();

    /**
     * Progress arrives together with its total, so implementers work out any fraction themselves.
     */
    void onProgress(int progress, int total);

    void setItemFlag(int position, boolean flag);
}
