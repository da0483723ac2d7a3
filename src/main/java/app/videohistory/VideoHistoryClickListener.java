/*
 * Click handler for one history row that reads the holder's listener when the click happens, so a
 * listener assigned after binding is still used. It passes the item's history record to
 * onModelEvent, and a null listener ignores the click.
 */
package app.videohistory;

import android.view.View;

import app.listener.ViewEventListener;

public final class VideoHistoryClickListener implements View.OnClickListener {
    public final VideoHistoryViewHolder holder;
    public final VideoHistoryItem item;

    public VideoHistoryClickListener(VideoHistoryViewHolder holder, VideoHistoryItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ViewEventListener listener1 = holder.listener;
        if (listener1 != null) {
            listener1.onModelEvent(item.videoHistoryInfo);
        }
    }
}
