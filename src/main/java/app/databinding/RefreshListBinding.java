/*
 * Maps a list layout into the parent's fields: a bottom divider, a swipe-refresh container, a list
 * and an empty view. With no variables, its binding pass only clears the dirty flag set in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.EmptyView;

public final class RefreshListBinding extends FragmentConversationListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_divider, 1);
        sViewsWithIds.put(R.id.srl, 2);
        sViewsWithIds.put(R.id.recycle_view, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
    }

    public long mDirtyFlags = -1L;

    public RefreshListBinding(View root) {
        // Five slots: the root at 0, then bottom_divider, srl, recycle_view and empty_view at 1 to
        // 4.
        this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding(View root, Object[] bindings) {
        // The parent receives the divider, the empty view and the list in that order, which is
        // slots 1, 4 and 3.
        super(null, root, ((View) bindings[1]), ((EmptyView) bindings[4]),
                ((RecyclerView) bindings[3]));
        ((LinearLayout) bindings[0]).setTag(null);
        final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl = ((SwipeRefreshLayout) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 instead of OR-ing replaces the initial all-ones value with a single
            // pending bit.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass.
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
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Nothing is written to views, and clearing the flag makes hasPendingBindings return false
        // afterward.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
