/*
 * Wraps a layout whose root is itself a RecyclerView for PopwindowMessageLongClickBinding. With no
 * id table, mapBindings fills a single slot with the root, which becomes the recyclerView field.
 * The layout declares no variables; mDirtyFlags, set by invalidateAll and cleared by
 * executeBindings under the instance lock, is its only state.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RecyclerBinding extends PopwindowMessageLongClickBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null table is enough because the only bound view is the root, which mapBindings places
        // in slot 0.
        sViewsWithIds = null;
    }

    public RecyclerBinding(@NonNull android.view.View root) {
        // One slot; binding any view below the root would need an id table and a larger count.
        this(root, mapBindings(null, root, 1, sIncludes, sViewsWithIds));
    }
    private RecyclerBinding(android.view.View root, java.lang.Object[] bindings) {
        super(null, root
            , ((androidx.recyclerview.widget.RecyclerView) bindings[0])
            );
        // The tag is cleared through the field because slot 0 and recyclerView are the same view.
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
