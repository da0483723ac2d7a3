/*
 * Holds a ConstraintLayout root with a status bar view, a toolbar view, a back image and a
 * fragment container. The first three are handed to the base binding. No variables are bound.
 * invalidateAll sets flag 0x1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;

public final class WebCommonLayoutBindingImpl extends WebCommonLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1;

    public WebCommonLayoutBindingImpl(View root) {
        // Five slots: 0 is the root and 1 to 4 come from the id table.
        this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and handed to the base binding.
    private WebCommonLayoutBindingImpl(View root, Object[] bindings) {
        // The back image (slot 3) comes first in the super arguments, followed by status_bar and
        // toolBar. Slot 4, fragment_container, is mapped but not passed on.
        super(null, root, (AppCompatImageView) bindings[3], (View) bindings[1], (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Any id is accepted without storing anything.
        return true;
    }
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.fragment_container, 4);
    }
}
