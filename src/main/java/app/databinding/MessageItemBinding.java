/*
 * Binds a conversation row to an ActiveThreadHolder item. setVariable(6) stores the item and
 * raises bit 0, and invalidateAll raises bit 1. executeBindings snapshots and clears the flags,
 * then sets timeText's visibility from the item's unreadCount. The other views are only passed to
 * ItemConversationBinding and are not updated here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

import net.garrimex.R;

import app.chat.model.ActiveThreadHolder;
public final class MessageItemBinding extends ItemConversationBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // Slot 1 has no id entry here. Icon uses the imported R class and the other ids use
        // com.nordenor.chat.R.
        final SparseIntArray sViewsWithIds2;
        (sViewsWithIds = sViewsWithIds2 = new SparseIntArray()).put(R.id.icon, 2);
        sViewsWithIds2.put(com.nordenor.chat.R.id.online_status, 3);
        sViewsWithIds2.put(com.nordenor.chat.R.id.user_name, 4);
        sViewsWithIds2.put(com.nordenor.chat.R.id.iv_vip, 5);
        sViewsWithIds2.put(com.nordenor.chat.R.id.last_message, 6);
        sViewsWithIds2.put(com.nordenor.chat.R.id.message_time, 7);
    }

    public MessageItemBinding(final View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 8, MessageItemBinding.sIncludes, MessageItemBinding.sViewsWithIds));
    }

    private MessageItemBinding(View view, Object[] mappedBindings) {
        // The argument order differs from slot order: slot 1, which has no id entry, comes
        // seventh, and slot 3, online_status, is taken as a RoundedImageView.
        super(null, view, (FrameLayout)mappedBindings[0], (RoundedImageView)mappedBindings[2], (ImageView)mappedBindings[5], (TextView)mappedBindings[6], (TextView)mappedBindings[7], (RoundedImageView)mappedBindings[3], (TextView)mappedBindings[1], (TextView)mappedBindings[4]);

        // The root and timeText carry binding tags, which are cleared once mapping is done.
        this.cardContainer.setTag((Object)null);
        this.timeText.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ActiveThreadHolder item = super.item;
        // 0 is View.VISIBLE, kept unless the unread count is zero.
        int visibility = 0;
        final long itemFlags = dirtyFlags & 0x3L;
        if (itemFlags != 0L) {
            // The text is made invisible when the item's count is zero
            final boolean hidden = (item != null ? item.unreadCount : 0) == 0;
            if (itemFlags != 0L) {
                dirtyFlags |= hidden ? 8L : 4L;
            }
            if (hidden) {
                // 4 is View.INVISIBLE, which keeps the view's space in the layout, unlike GONE.
                visibility = 4;
            }
        }
        // Example: unreadCount 3 gives VISIBLE (0), while unreadCount 0 or a null item gives
        // INVISIBLE (4). The mask 3 still matches after bit 2 or 3 is added, so the result is
        // applied whenever bit 0 or 1 was set.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.timeText.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object observable, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Any id but 6 returns false, and a value that is not an ActiveThreadHolder makes the cast
        // throw.
        if (6 == n) {
            this.item = (ActiveThreadHolder)o;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(6);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
