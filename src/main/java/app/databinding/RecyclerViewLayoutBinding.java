/*
 * Wraps a layout whose root constraint layout is handed to the parent as its view field, and keeps
 * only a dirty flag of its own. Binding passes reset that flag and write nothing.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;

public final class RecyclerViewLayoutBinding extends EmptyViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public long mDirtyFlags = -1L;

    public RecyclerViewLayoutBinding(View root) {
        // Two slots: the root at 0 and recycler_view at 1.
        this(root, mapBindings(null, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerViewLayoutBinding(View root, Object[] bindings) {
        super(null, root, ((ConstraintLayout) bindings[0]));
        final RecyclerView recyclerView = ((RecyclerView) bindings[1]);
        // rootLayout is slot 0, the same view as root. Its plain tag is cleared here, while
        // setRootTag stores the binding under a separate keyed tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value with the single bit that marks a pending pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object field, int fieldChangeId) {
        // Returns false because there are no observable fields to report changes.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id returns true without changing state.
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
