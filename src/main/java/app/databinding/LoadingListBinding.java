/*
 * Binds a loading list layout with a ConstraintLayout root and two id-mapped views, rv and
 * loading_animate, in slots 1 and 2. The constructor maps three slots, clears the root's tag and
 * schedules one bind pass. That pass has no variables and only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class LoadingListBinding extends FragmentDetailVideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 1);
        sViewsWithIds.put(R.id.loading_animate, 2);
    }

    public LoadingListBinding(View root) {
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private LoadingListBinding(View root, Object[] bindings) {
        // The superclass receives the root view with 0 and null; the slot array is used here only
        // to reach the root for its tag.
        super(root, 0, null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the single pending bit.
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    public long dirtyFlags = 0xffffffffffffffffL;
}
