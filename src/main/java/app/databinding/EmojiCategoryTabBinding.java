/*
 * Wires an emoji category tab layout into TabVideoEmojiBinding, handing it a preview image and a
 * lock image. It loads a category icon into the preview image from a string label. setLabel stores
 * the label, sets dirty bit 0 and requests a rebind. executeBindings then takes and clears the
 * flags under the lock and calls ImageBindingAdapter.loadEmojiCategoryIcon when either bit is set.
 * invalidateAll forces such a pass, and hasPendingBindings stays true until a pass clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nordenor.chat.R;
import com.nordenor.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

public final class EmojiCategoryTabBinding extends TabVideoEmojiBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the lock image is found by id. Slot 1 has no entry in this table, so mapBindings
        // locates the preview image by its binding tag.
        sViewsWithIds.put(R.id.iv_tab_lock, 2);
    }

    public EmojiCategoryTabBinding(View root) {
        // 3 is the size of the bindings array: slot 0 is the root frame, slot 1 the preview image
        // and slot 2 the lock image.
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private EmojiCategoryTabBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1], (ImageView) bindings[2]);
        // Once the views are mapped, the tags used to find them are cleared.
        this.previewImage.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This comes last because the rebind it schedules reads previewImage, which must already
        // be assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 50 is the id that setLabel reports through notifyPropertyChanged. Any other id returns
        // false, and a non-String value throws ClassCastException on the cast.
        if (50 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLabel(String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setLabel that arrives during this
            // pass therefore sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        // For example, after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the icon
        // loads once with a null label. A later setLabel adds 0x1 and loads it again.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadEmojiCategoryIcon(this.previewImage, label);
        }
    }

    // bit 0: label changed, bit 1: the whole layout needs rebinding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
