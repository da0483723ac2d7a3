/*
 * Concrete binding that maps a root view and two child frame layouts and tracks a single
 * dirty-flag word. The constructor maps the tree, tags the root and calls invalidateAll, which
 * marks the flags and requests a rebind. executeBindings then just clears the flags, since no
 * variable or observed field feeds any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;

import com.nordenor.chat.R;

public final class FragmentConnectBinding extends LiveActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two view ids to slots 1 and 2 of the array that mapBindings returns; slot 0
        // holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.fragment_connect, 2);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll() call replaces it with 0x1.
     */
    public long dirtyFlags = -1;
    public FragmentConnectBinding(@NonNull View root) {
        super(root, 0, null);
        final Object[] bindings = ViewDataBinding.mapBindings(null, root, 3, sIncludes, sViewsWithIds);
        // The bound child views are only type-checked here.
        FrameLayout connectLayout = (FrameLayout) bindings[2];
        FrameLayout containerLayout = (FrameLayout) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock that a() and invalidateAll() use for their writes.
        synchronized(this) {
            if (dirtyFlags != 0) { return true; }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which sets dirtyFlags back to 0.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, Object bindable, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and value without storing anything.
        return true;
    }
}
