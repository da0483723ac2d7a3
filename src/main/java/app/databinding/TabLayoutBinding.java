/*
 * Binds a tab-and-pager layout that has no variables. The id table places the tab view and the
 * pager in slots 1 and 2, yet only the root in slot 0 is read here, and the superclass gets the
 * view, 0 and null. The remaining methods only keep and clear a pending-rebind bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;

public final class TabLayoutBinding extends FragmentPagerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 1);
        sViewsWithIds.put(R.id.vp, 2);
    }

    public TabLayoutBinding(View view) {
        this(view, mapBindings(null, view, 3, sIncludes, sViewsWithIds));
    }

    private TabLayoutBinding(View view, Object[] bindings) {
        super(view, 0, null);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // A pass only resets the flags, since nothing is bound.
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
        // Any id is accepted and the value is ignored.
        return true;
    }
}
