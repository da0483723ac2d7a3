/*
 * Binds the sticker pager layout. A four-slot array holds the root, the included
 * layout_emoji_unlock binding, the pager and the page indicator, and FragmentStickerBinding
 * receives all but the root. The unlock binding is contained by this one, so invalidation, the
 * pending check and execution each reach it as well as this binding's own flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.rtlviewpager.RtlViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class EmojiPagerBinding extends FragmentStickerBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Index 0 is the root, so the include is a direct child of it and its binding is placed in
        // slot 1.
        EmojiPagerBinding.sIncludes.setIncludes(0, new String[] { "layout_emoji_unlock" }, new int[] { 1 }, new int[] { R.layout.layout_emoji_unlock });
        (sViewsWithIds = new SparseIntArray()).put(R.id.view_pager, 2);
        EmojiPagerBinding.sViewsWithIds.put(R.id.ci_indicator, 3);
    }

    public EmojiPagerBinding(final View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, EmojiPagerBinding.sIncludes, EmojiPagerBinding.sViewsWithIds));
    }

    private EmojiPagerBinding(View view, Object[] mappedBindings) {
        super(null, view, (CircleIndicator)mappedBindings[3], (LayoutEmojiUnlockBinding)mappedBindings[1], (RtlViewPager)mappedBindings[2]);

        ((FrameLayout)mappedBindings[0]).setTag((Object)null);
        // Register this binding as the container of the included unlock binding
        final androidx.databinding.ViewDataBinding stickerHeader = super.stickerHeader;
        // c() and invalidateAll() use stickerHeader without a null check, so it must exist after construction.
        if (stickerHeader != null) {
            setContainedBinding(stickerHeader);
        }
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the unlock binding's pending work right after this binding's own flags are reset.
        androidx.databinding.ViewDataBinding.executeBindingsOn(super.stickerHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Own flags are tested first; otherwise the result is whatever the unlock binding reports.
        if (super.stickerHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full-pass mark; bit 0 comes only from onFieldChange.
            this.dirtyFlags = 2L;
        }
        super.stickerHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object observable, int fieldChangeId) {
        final LayoutEmojiUnlockBinding unlockBinding = (LayoutEmojiUnlockBinding)observable;
        // Local field 0 is the unlock binding, the only observable this class tracks.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Every id returns true without storing anything.
        return true;
    }
}
