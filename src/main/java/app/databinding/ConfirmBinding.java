/*
 * Binds a layout that has no variables: the constructor maps the root and the confirm view from an
 * id table and passes that text view to the superclass. The remaining methods only track whether a
 * rebind is pending, so executeBindings just clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordenor.chat.R;

public final class ConfirmBinding extends LearnMoreContentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm, 1);
    }

    public ConfirmBinding(View view) {
        this(view, mapBindings(null, view, 2, sIncludes, sViewsWithIds));
    }

    private ConfirmBinding(View view, Object[] bindings) {
        super(null, view, ((TextView) bindings[1]));
        // invalidateAll replaces this all-ones value with bit 1, so hasPendingBindings stays true
        // until the first executeBindings.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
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
        // Every variable id is reported as handled, though nothing is stored or bound.
        return true;
    }
}
