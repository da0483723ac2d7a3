package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordenor.chat.R;

public final class StoryViewBindingImpl extends StoryViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 1 to 5 are slots in the bindings array; slot 0 is the root, so the array needs
        // six entries.
        sViewsWithIds.put(R.id.cl_header, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_story, 3);
        sViewsWithIds.put(R.id.smart_refresh, 4);
        sViewsWithIds.put(R.id.recycler_view_story, 5);
    }

    public StoryViewBindingImpl(View root) {
        // Six matches the table above: the root at 0 plus five mapped ids.
        this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private StoryViewBindingImpl(View root, Object[] bindings) {
        // Only slots 0 and 2 (tv_title) reach the base class; the other mapped views are not kept.
        super(root, (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , null);
        root.setTag(null);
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
            // Any non-zero value counts, including the initial -1 before invalidateAll() has run.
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
