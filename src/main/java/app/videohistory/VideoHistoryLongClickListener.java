/*
 * Long-press handler for a history row. When the holder has a listener, it reports the row's root
 * layout together with the whole item through onViewEvent. Returning false leaves the long click
 * unconsumed.
 */
package app.videohistory;

import android.view.View;

import app.listener.ViewEventListener;

public final class VideoHistoryLongClickListener implements View.OnLongClickListener {

    public final VideoHistoryViewHolder holder;
    public final VideoHistoryItem item;

    public VideoHistoryLongClickListener(VideoHistoryViewHolder holder, VideoHistoryItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        ViewEventListener listener1 = this.holder.listener;
        if (listener1 != null) {
            View rootView = this.holder.binding.rootLayout;
            listener1.onViewEvent(rootView, this.item);
        }

        return false;
    }
}
