/*
 * Binds a constraint-layout root holding two image views, with no variables to set. sViewsWithIds
 * gives each id its slot in the array that mapBindings fills, and the private constructor hands
 * slots 2 and 1 to the superclass. It then tags the root and schedules a rebind that only clears
 * the dirty flag.
 */
package app.databinding;

import android.view.View;

import com.nordenor.chat.R;

public final class BadgeImageBinding extends ItemBottomBarBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the ids start at 1 and the array needs three entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.badge, 2);
    }

    public BadgeImageBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private BadgeImageBinding(View root, Object[] bindings) {
        // The arguments do not follow slot order: the badge view in slot 2 is passed before the
        // view in slot 1.
        super(null, root
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        androidx.constraintlayout.widget.ConstraintLayout mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, before setRootTag stores this binding
        // on it.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
