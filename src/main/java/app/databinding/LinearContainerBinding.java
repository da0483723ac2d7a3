/*
 * Binds a layout whose only mapped view is its root LinearLayout. No id table is needed,
 * mapBindings fills a one-slot array, and the superclass receives no child views. Nothing is bound
 * to data, so dirtyFlags only marks the initial pass the constructor requests, which
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public final class LinearContainerBinding extends FragmentFriendListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This table is null because no child view is referenced, so only slot 0, the root, is filled.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public LinearContainerBinding(View root) {
        this(root, mapBindings(null, root, 1, sIncludes, sViewsWithIds));
    }
    private LinearContainerBinding(View root, Object[] bindings) {
        super(root, 0, null
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // After this call, hasPendingBindings is true until the first executeBindings resets
        // dirtyFlags to 0.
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
