/*
 * Binds a dialog shell with a shadow view and a container, found by id in a 4-slot array. No
 * variables are observed: invalidateAll sets dirtyFlags to 1 and requests a rebind, and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class ShadowContainerBinding extends DialogBaseBinding {
    public long dirtyFlags;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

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
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public ShadowContainerBinding(View root) {
        this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private ShadowContainerBinding(View root, Object[] bindings) {
        // Passes the container from slot 3 and the shadow from slot 1. container_parent at slot 2
        // is mapped but not handed on.
        super(null, root
                , (FrameLayout) bindings[3]
                , (View) bindings[1]
                );
        // Overwritten with 1 by the invalidateAll call below.
        this.dirtyFlags = 0xffffffffffffffffL;
        ((FrameLayout) bindings[0])
                .setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot that the view with this id occupies in the array built by
        // mapBindings.
        sViewsWithIds.put(R.id.shadow, 1);
        sViewsWithIds.put(R.id.container_parent, 2);
        sViewsWithIds.put(R.id.container, 3);
    }
}
