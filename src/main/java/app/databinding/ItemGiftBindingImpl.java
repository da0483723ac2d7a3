/*
 * Binds a layout whose root is itself a RecyclerView. With no id table, mapBindings fills a
 * one-slot array that holds only the root, which the superclass receives as giftList. No
 * expressions are bound, so the pending flag is all the state the methods share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemGiftBindingImpl extends ItemGiftBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null table means no view is looked up by id; only tagged views are mapped, and here
        // that is just the root.
        sViewsWithIds = null;
    }

    public ItemGiftBindingImpl(View root) {
        super(null, root,
                (RecyclerView) androidx.databinding.ViewDataBinding.mapBindings(null, root, 1, sIncludes, sViewsWithIds)[0]);
        // Clears the tag that mapBindings read from the root view.
        this.giftList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass, since there is nothing to write to the list.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean onFieldChange(int propertyId, Object dataBinding, int fieldChangeId) {
        return false;
    }

}
