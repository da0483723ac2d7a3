/*
 * Binds a guide page layout whose ConstraintLayout root holds four views found by id in slots 1 to
 * 4. The constructor passes them to the superclass and schedules one pass. There are no variables,
 * so executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class IndexTabsBinding extends GuidePageViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // index_one to index_four map to slots 1 to 4 in order; slot 0 stays the root.
        sViewsWithIds.put(R.id.index_one, 1);
        sViewsWithIds.put(R.id.index_two, 2);
        sViewsWithIds.put(R.id.index_three, 3);
        sViewsWithIds.put(R.id.index_four, 4);
    }

    public IndexTabsBinding(View root) {
        this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private IndexTabsBinding(View root, Object[] bindings) {
        // The superclass takes them as index_four, index_one, index_three and index_two (slots 4,
        // 1, 3 and 2), so reordering here would swap views between fields.
        super(null, root, (View) bindings[4], (View) bindings[1], (View) bindings[3], (View) bindings[2]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object sender, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock ends the pending state that hasPendingBindings reports.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    public long dirtyFlags = 0xffffffffffffffffL;
}
