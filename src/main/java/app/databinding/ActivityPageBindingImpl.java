/*
 * Concrete binding for a page layout. It gathers the root and eight id-tagged views into a
 * nine-slot array, clears the root FrameLayout's tag, registers itself on the root and starts out
 * dirty. Its only binding state is dirtyFlags: invalidateAll sets it to 1 and executeBindings
 * clears it. After construction, hasPendingBindings therefore reports true until executeBindings
 * runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.nordenor.chat.R;

public final class ActivityPageBindingImpl extends ActivityPageBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the ids take slots 1 through 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.view_root, 4);
        sViewsWithIds.put(R.id.game_view, 5);
        sViewsWithIds.put(R.id.empty_head_view, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.view_empty, 8);
    }

    public ActivityPageBindingImpl(View root) {
        // The count 9 must stay one above the highest slot used in sViewsWithIds.
        this(root, mapBindings(null, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityPageBindingImpl(View root, Object[] bindings) {
        super(root, 0, null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
