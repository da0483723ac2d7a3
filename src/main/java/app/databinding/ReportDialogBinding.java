/*
 * Maps three row containers of a dialog layout into the parent class. It has no bound variables,
 * so it keeps only a dirty flag, which binding passes clear.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;

public final class ReportDialogBinding extends FragmentReportDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_report, 1);
        sViewsWithIds.put(R.id.ll_block, 2);
        sViewsWithIds.put(R.id.ll_cancel, 3);
    }

    public long mDirtyFlags = -1L;

    public ReportDialogBinding(View root) {
        // Four slots: the root at 0, then ll_report, ll_block and ll_cancel at 1 to 3.
        this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private ReportDialogBinding(View root, Object[] bindings) {
        // Parameter order is block (2), cancel (3), report (1), not slot order.
        super(null, root, ((LinearLayout) bindings[2]), ((LinearLayout) bindings[3]),
                ((LinearLayout) bindings[1]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This leaves the binding pending so the first scheduled pass runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object field, int fieldChangeId) {
        // No observable fields are tracked, so this never reports a change.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // An invalidateAll that runs after this reset sets the flag back to 1 and requests
            // another pass.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
