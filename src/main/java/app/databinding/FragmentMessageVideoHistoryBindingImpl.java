/*
 * Binds a layout that holds one OneRecyclerView, taken from slot 1 of the mapped views and passed
 * to the superclass. The ConstraintLayout root sits in slot 0, and its tag is cleared. No
 * variables are kept, so invalidateAll and executeBindings only set and clear one dirty flag.
 */
package app.databinding;

import com.nordenor.chat.R;

public final class FragmentMessageVideoHistoryBindingImpl extends FragmentMessageVideoHistoryBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler's slot, 1, must match the index read in the private constructor.
        sViewsWithIds.put(R.id.orv, 1);
    }
    /**
     * Replaced by 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public FragmentMessageVideoHistoryBindingImpl(@androidx.annotation.NonNull android.view.View rootView) {
        // Two slots: the root at 0 and orv at 1.
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 2, sIncludes, sViewsWithIds));
    }

    private FragmentMessageVideoHistoryBindingImpl(android.view.View rootView, Object[] bindings) {
        // The null component means no DataBindingComponent is used for this instance.
        super(null, rootView, ((com.nordenor.chat.ui.widgets.onerecycler.OneRecyclerView) bindings[1]));
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        // Leaves a rebind pending, and that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id, with nothing stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view work; clearing the flag makes hasPendingBindings false.
            this.dirtyFlags = 0;
        }
    }

    /**
     * Whether any binding is still dirty.
     */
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
     * Marks every binding as dirty.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
