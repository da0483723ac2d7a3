/*
 * Binds an empty-state layout that has no variables. The id table puts four views in slots 1 to 4,
 * with the root at slot 0, which gives a five-slot array; only slots 3 and 4 are passed to the
 * superclass. executeBindings only clears the dirty bit, so hasPendingBindings turns false after
 * the first scheduled pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;

public final class FriendEmptyLayoutBindingImpl extends FriendEmptyLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_data, 1);
        sViewsWithIds.put(R.id.iv_empty, 2);
        sViewsWithIds.put(R.id.result_desc, 3);
        sViewsWithIds.put(R.id.tv_empty, 4);
    }

    public FriendEmptyLayoutBindingImpl(View view) {
        this(view, mapBindings(null, view, 5, sIncludes, sViewsWithIds));
    }

    private FriendEmptyLayoutBindingImpl(View view, Object[] bindings) {
        super(null, view, ((TextView) bindings[3]), ((TextView) bindings[4]));
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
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
        // Accepts any variable id and returns true, storing nothing.
        return true;
    }
}
