/*
 * Binds a layout whose only mapped view is its FrameLayout root into MyStoryActivityBinding. With
 * no includes and no id table, mapBindings returns a one-slot array holding the root, which goes
 * straight to the superclass. No variables exist, so a rebind only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;

public final class SingleFrameBinding extends MyStoryActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null table means no child view gets a slot.
        sViewsWithIds = null;
    }

    public long dirtyFlags = -1;

    public SingleFrameBinding(@NonNull View root) {
        // Size 1 holds only the root, in slot 0.
        super(null, root, (FrameLayout) mapBindings(null, root, 1, sIncludes, sViewsWithIds)[0]);
        // Clears the plain tag on rootLayout before setRootTag attaches this binding to the root
        // view.
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit to 1 and schedules executeBindings.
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
            // Stays true until executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and its value discarded.
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object data, int fieldChangeId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag; there is nothing else to bind.
            dirtyFlags = 0L;
        }
    }
}
