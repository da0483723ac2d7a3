/*
 * Binds an item whose only variable, autoPlay, switches two views. When autoPlay is true,
 * coverImage is hidden and durationText is shown; when it is false, the reverse happens.
 * setAutoPlay stores the value, sets dirty bit 0x1, notifies property 18 and requests a rebind.
 * executeBindings then snapshots and clears the bits, and applies both visibilities when bit 0x1
 * or 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.MultiLayerImageView;

public final class ReceiverPictureBinding extends ChatItemReceiverVideoBinding {
    public long dirtyFlags;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during the rest of
        // this method marks a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int videoImageViewCoverImageVISIBLEViewGONE = 0;
        int videoDurationViewPlayViewVISIBLEViewGONE = 0;
        final boolean playViewAutoPlay = this.autoPlay;
        // The 0x3 mask covers both the autoPlay bit (0x1) and the invalidateAll bit (0x2), so a
        // full invalidate also reapplies both visibilities.
        if ((dirtyFlags & 0x3L) != 0) {
            if (playViewAutoPlay) {
                dirtyFlags |= 0x28L;
            } else {
                dirtyFlags |= 0x14L;
            }
            videoImageViewCoverImageVISIBLEViewGONE = (playViewAutoPlay) ? View.GONE : View.VISIBLE;
            videoDurationViewPlayViewVISIBLEViewGONE = (playViewAutoPlay) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.coverImage.setVisibility(videoImageViewCoverImageVISIBLEViewGONE);
            this.durationText.setVisibility(videoDurationViewPlayViewVISIBLEViewGONE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is accepted. The value is unboxed, so a null Boolean throws
        // NullPointerException.
        if (18 == variableId) {
            setAutoPlay((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setAutoPlay(boolean AutoPlay) {
        this.autoPlay = AutoPlay;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    public ReceiverPictureBinding(View root) {
        // Five slots: the FrameLayout root at 0, two views found by tag at 1 and 2, pic_frame at
        // 3, and receiver_picture at 4.
        this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private ReceiverPictureBinding(View root, Object[] bindings) {
        super(null, root
                , (ImageView) bindings[2]
                , (MultiLayerImageView) bindings[4]
                , (TextView) bindings[1]
        );
        // All bits are set at first, and invalidateAll below replaces this with 0x2.
        this.dirtyFlags = 0xffffffffffffffffL;
        this.coverImage.setTag(null);
        ((FrameLayout) bindings[0])
                .setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pic_frame, 3);
        sViewsWithIds.put(R.id.receiver_picture, 4);
    }
}
