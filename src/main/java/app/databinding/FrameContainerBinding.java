/*
 * Binds a layout whose root FrameLayout is its only view: there is no id map and there are no
 * variables, so each rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public final class FrameContainerBinding extends PopwindowUnblockConversationBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public long dirtyFlags = -1L;

    public FrameContainerBinding(View view) {
        // One slot, the root; because the id map is null, no other views are collected by id.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 1, sIncludes, sViewsWithIds));
    }

    // Builds the binding from the views already mapped out of the layout.
    private FrameContainerBinding(View view, Object[] bindings) {
        // None of the mapped views is passed to the superclass; the FrameLayout in slot 0 is used
        // below only to clear its tag.
        super(view, 0, null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets bit 0 and queues one rebind, so hasPendingBindings() stays true until
        // executeBindings() runs.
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
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }

}
