/*
 * Concrete binding whose layout has no id-mapped views: mapBindings fills a one-slot array with
 * just the root. That root is passed to the ActivityMineUserEditBinding constructor as a
 * ConstraintLayout. The binding clears the root's tag, registers itself on the root and starts out
 * dirty, with dirtyFlags as its only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SimpleContainerBinding extends ActivityMineUserEditBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public SimpleContainerBinding(View root) {
        // A null sViewsWithIds and a count of one mean slot 0, the root, is the only view
        // collected.
        this(root, mapBindings(null, root, 1, sIncludes, sViewsWithIds));
    }

    private SimpleContainerBinding(View root, Object[] bindings) {
        super(null, root
            , (ConstraintLayout) bindings[0]
            );
        root.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set dirtyFlags to -1, leaving it at 1.
        invalidateAll();
    }

    // clears the pending flag
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    // marks the binding dirty and schedules a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        return false;
    }

    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;
}
