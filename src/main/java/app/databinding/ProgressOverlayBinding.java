/*
 * Binds a layout made of a root frame, a shadow view and a progress text. It has no variables, so
 * after construction its only state is a dirty flag, which one binding pass clears.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nordenor.chat.R;

public final class ProgressOverlayBinding extends DialogProgressBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shadow, 1);
        sViewsWithIds.put(R.id.tv_progress, 2);
    }

    public long mDirtyFlags = -1L;

    public ProgressOverlayBinding(View root) {
        // Count 3 covers the root at slot 0, shadow at slot 1 and tv_progress at slot 2.
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private ProgressOverlayBinding(View root, Object[] bindings) {
        // The shadow is passed as a plain View, so any view class at that id is accepted.
        super(root, ((View) bindings[1]),
                ((TextView) bindings[2]), null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The constructor relies on this so the binding counts as pending until its first
            // pass.
            mDirtyFlags = 1L;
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
    public final boolean onFieldChange(int fieldId, Object field, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every id is reported as set, and no state changes.
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to views, and clearing the flag makes hasPendingBindings return
            // false afterward.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
