/*
 * Binds a single-image layout that has no variables: the id table maps one image view into slot 1,
 * and that view goes to the superclass. The lifecycle methods only track and clear a
 * pending-rebind bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import net.garrimex.R;

public final class ImageFrameBinding extends StickerImageItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // One id from net.garrimex.R goes in slot 1 with the root in slot 0, so the array size is 2.
        sViewsWithIds.put(R.id.image, 1);
    }

    public ImageFrameBinding(View view) {
        this(view, mapBindings(null, view, 2, sIncludes, sViewsWithIds));
    }

    private ImageFrameBinding(View view, Object[] bindings) {
        super(null, view, ((ImageView) bindings[1]));
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets the dirty flags to 1 and schedules a pass that just clears them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object viewModel, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, so no variable ever changes the
        // views.
        return true;
    }
}
