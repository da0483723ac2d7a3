package android.support.v4.media.session;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingViewHolder;
import app.model.CardItemInfo;
import app.multitype.ItemViewBinder;

/**
 * Small callbacks merged into one class; the kind picks the role and what b, c and d hold.
 * Kinds 27 and 28 are a voice row's playback callback: 27 for a received voice (b the message,
 * c the holder, d the row binder), 28 for a sent one (b the holder, c the row binder, d the
 * message).
 */
public final class u_2 {
    public Object b;
    public Object c;
    public Object d;
    public final int kind;

    public u_2(Object b, Object c, Object d, int kind) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    /** Playback stopped: the row shows its message idle again. */
    public void F() {
        voiceItem().playing = false;
        redrawRow();
    }

    /** Playback started: the row shows the message playing and counts its progress. */
    public void onPlaybackStarted() {
        voiceItem().playing = true;
        redrawRow();
    }

    private CardItemInfo voiceItem() {
        return (CardItemInfo) (kind == 27 ? b : d);
    }

    private void redrawRow() {
        BindingViewHolder holder = (BindingViewHolder) (kind == 27 ? c : b);
        ItemViewBinder binder = (ItemViewBinder) (kind == 27 ? d : c);
        int position = holder.getBindingAdapterPosition();
        if (binder.adapter != null && position != RecyclerView.NO_POSITION) {
            binder.adapter.notifyItemChanged(position);
        }
    }
}
