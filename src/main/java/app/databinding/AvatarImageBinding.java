/*
 * Binds a layout whose root is a single rounded image view and that takes no variables. The
 * constructor maps that one view, hands it to the superclass, stores itself on the root and
 * requests a first rebind; executeBindings then has no view to update and only clears the pending
 * flag.
 */
package app.databinding;

import android.view.View;

public final class AvatarImageBinding extends ItemImageBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public AvatarImageBinding(View root) {
        // mapBindings fills a one-entry array, and slot 0 is the root itself, cast to the rounded
        // image view type.
        super(null, root
                , (com.nordenor.chat.ui.widgets.drawable.RoundedImageView) androidx.databinding.ViewDataBinding.mapBindings(null, root, 1, sIncludes, sViewsWithIds)[0]
        );
        this.avatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The all-ones start value is replaced by invalidateAll at the end of the constructor, so only
     * bit 0x1 is pending after construction.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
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
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
