/*
 * Binds a layout whose single root is a Space view, with no id-mapped children, no variables and
 * no observed fields. The constructor clears the root tag, attaches the binding to the root and
 * calls invalidateAll, and the scheduled pass just resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.legacy.widget.Space;

public final class SpacerBinding extends MineSpaceLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public long dirtyFlags = -1L;

    public SpacerBinding(View view) {
        // Size 1 because sViewsWithIds is null, so only the root is collected.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 1, sIncludes, sViewsWithIds));
    }

    private SpacerBinding(View root_view, Object[] bindings) {
        // The root is cast to androidx.legacy.widget.Space, so a layout with a different root
        // class throws ClassCastException here.
        super(root_view, 0, null);
        ((Space) bindings[0]).setTag(null);
        setRootTag(root_view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object dataBinding, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        return true;
    }
}
