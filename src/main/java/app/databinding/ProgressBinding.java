/*
 * Binds a progress layout whose ConstraintLayout root holds a progress bar and a text view, and
 * hands only the text view at R.id.tv_progress to the superclass. Construction ends with
 * invalidateAll, and the only binding work is resetting dirtyFlags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;

public final class ProgressBinding extends LayoutBillingProgressBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.tv_progress, 2);
    }

    public long dirtyFlags = -1L;

    public ProgressBinding(View view) {
        // Three slots: the root in 0, progress_bar in 1 and tv_progress in 2.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, sIncludes, sViewsWithIds));
    }

    private ProgressBinding(View root_view, Object[] bindings) {
        // Only slot 2 is cast, so the text view must be a TextView or a subclass, or construction
        // throws ClassCastException.
        super(null, root_view, (TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root_view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings true until the scheduled pass clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object dataBinding, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        return true;
    }
}
