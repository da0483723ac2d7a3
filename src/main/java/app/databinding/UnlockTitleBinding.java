/*
 * Binds an unlock title layout inside a root CardView. Three ids map to slots 1–3 of a four-slot
 * array, and the three text views go to the superclass in the order 2, 3, 1. No data is bound:
 * dirtyFlags starts at all ones, invalidateAll sets it to 0x1, and executeBindings zeroes it and
 * does nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public final class UnlockTitleBinding extends UnlockMessageFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_unlock_title, 1);
        sViewsWithIds.put(com.nordenor.chat.R.id.cancel, 2);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_unlock, 3);
    }

    public UnlockTitleBinding(View root) {
        // The slot count 4 must exceed the highest slot number in the table above.
        this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }
    private UnlockTitleBinding(View root, Object[] bindings) {
        super(null, root
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        ((CardView) bindings[0]).setTag(null);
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

    /**
     * Every id returns true, and the value is discarded.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * No observable is registered, so there is no field change to handle.
     */
    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
