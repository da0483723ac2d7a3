/*
 * Binds an emoji item layout into VideoReceivedEmojiItemBinding, passing the emoji image found by
 * id while the root layout is only mapped. The class has no expressions to apply. invalidateAll
 * sets bit 1 and requests a rebind, and executeBindings only clears the flags, so
 * hasPendingBindings turns false after one pass. setVariable recognises a single variable id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nordenor.chat.R;

public final class EmojiItemBinding extends VideoReceivedEmojiItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_emoji, 1);
    }

    public EmojiItemBinding(View root) {
        // The array has two slots: 0 for the root layout and 1 for the emoji image registered
        // above.
        this(root, mapBindings(null, root, 2, sIncludes, sViewsWithIds));
    }

    private EmojiItemBinding(View root, Object[] bindings) {
        // Calling invalidateAll last lets a rebind be scheduled only after the parent has received
        // the image view.
        super(null, root, (ImageView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any earlier bits, but this binding acts on
                // none of them.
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
        // Id 32 returns true and any other id returns false. A non-String value for 32 throws
        // ClassCastException.
        if (32 == variableId) {
            // the value is only type-checked; this layout does not bind it
            String label = (String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass, since no view property depends on a variable here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // bit 1: the whole layout needs rebinding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
