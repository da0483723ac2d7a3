/*
 * Binds the vCard message item and keeps one variable, a click listener, which it applies to the
 * name, avatar, time and message views. setClickListener and setVariable(35) store the listener
 * and raise bit 0, and invalidateAll raises bit 1. executeBindings snapshots and clears the flags
 * under the lock, then reassigns the listener to all four views if either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public final class ItemMessageVcardBindingImpl extends ItemMessageVcardBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // With no id map, all five views are found through their binding tags alone.
        sViewsWithIds = null;
    }

    public ItemMessageVcardBindingImpl(final View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, ItemMessageVcardBindingImpl.sIncludes, ItemMessageVcardBindingImpl.sViewsWithIds));
    }

    private ItemMessageVcardBindingImpl(View view, Object[] mappedBindings) {
        super(view, (TextView)mappedBindings[3], (TextView)mappedBindings[4], (TextView)mappedBindings[2], null, (RoundedImageView)mappedBindings[1]);

        // Slot 1 is the avatar, slot 2 the name and slots 3–4 the other texts. The fifth argument
        // is always null.
        // Tags are cleared on the root and on the four views that receive the listener.
        super.nameText.setTag((Object)null);
        super.avatarImage.setTag((Object)null);
        ((ConstraintLayout)mappedBindings[0]).setTag((Object)null);
        this.timeText.setTag((Object)null);
        this.messageText.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final View.OnClickListener clickListener = super.clickListener;
        // Example: after setClickListener the snapshot is 1, and 1 & 3 = 1, so the four views get
        // the listener; a second pass with no change sees 0 and skips them.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            super.nameText.setOnClickListener(clickListener);
            super.avatarImage.setOnClickListener(clickListener);
            this.timeText.setOnClickListener(clickListener);
            this.messageText.setOnClickListener(clickListener);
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
            // Bit 1 forces the listener onto the views even if setClickListener was never called,
            // assigning whatever listener is stored at that point.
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
        // Any id other than 35 returns false, which tells the caller this binding has no such
        // variable.
        if (35 == n) {
            this.setClickListener((View.OnClickListener)o);
            return true;
        }
        return false;
    }

    @Override
    public final void setClickListener(final View.OnClickListener clickListener) {
        super.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Notifies observers of property 35 before scheduling the rebind that will apply the
        // listener.
        this.notifyPropertyChanged(35);
        this.requestRebind();
    }
}
