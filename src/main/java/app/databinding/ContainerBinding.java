/*
 * Concrete binding for a layout whose root is a ConstraintLayout holding one view with the id
 * fragment. The public constructor maps the root's views into a two-slot array. The private
 * constructor then clears the root's tag, attaches this binding to root and marks it dirty.
 * executeBindings only clears the dirty flag, because no variables or observed fields feed the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class ContainerBinding extends RegisterActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sIncludes = null;
        // The id fragment maps to slot 1. Slot 0 is filled from the root's binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment, 1);
    }

    public ContainerBinding(View root) {
        // mapBindings walks root and fills an array of 2 views, using the tag for slot 0 and the
        // id table for slot 1.
        this(root, ViewDataBinding.mapBindings(null, root, 2, sIncludes, sViewsWithIds));
    }

    private ContainerBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.dirtyFlags = -1L;
        FrameLayout fragment = (FrameLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll sets the flag to 1 and calls requestRebind, which schedules a pass that
        // reaches executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock keeps the 64-bit read from seeing half of a write made under the lock in a() or
        // invalidateAll().
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object observable, int fieldChangeId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }
}
