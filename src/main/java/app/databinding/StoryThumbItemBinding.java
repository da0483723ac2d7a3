/*
 * Concrete binding built on VideoEmojiItemBinding: mapBindings gathers the root ConstraintLayout
 * and the iv_thumb view into two slots, the root's tag is cleared, and the binding registers
 * itself on the root. dirtyFlags is its only state. invalidateAll sets it and requests a rebind,
 * executeBindings resets it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;

public final class StoryThumbItemBinding extends VideoEmojiItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_thumb, 1);
    }

    public StoryThumbItemBinding(View root) {
        // Two slots: the root at 0 and iv_thumb at 1. The iv_thumb view is collected but not
        // passed to the superclass.
        this(root, mapBindings(null, root, 2, sIncludes, sViewsWithIds));
    }

    private StoryThumbItemBinding(View root, Object[] bindings) {
        super(root, 0, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the binding pending, so dirtyFlags stays at 1 until the first executeBindings
        // clears it.
        invalidateAll();
    }

    // clears the pending flag
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    // marks the binding dirty and schedules a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind() runs, so c() already reports pending by then.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        return false;
    }

    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;
}
