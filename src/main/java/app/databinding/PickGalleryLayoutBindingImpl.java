/*
 * The whole layout is a single RecyclerView, which is both the root and the only mapped view. No
 * variables are bound. invalidateAll sets flag 0x1 and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

public final class PickGalleryLayoutBindingImpl extends PickGalleryLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1;

    public PickGalleryLayoutBindingImpl(View root) {
        // One slot is mapped, and slot 0, the root itself, is the RecyclerView. With no id table,
        // no other view is looked up.
        super(null, root, (androidx.recyclerview.widget.RecyclerView) mapBindings(null, root, 1, sIncludes, sViewsWithIds)[0]);
        this.recyclerView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and ignored.
        return true;
    }
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
