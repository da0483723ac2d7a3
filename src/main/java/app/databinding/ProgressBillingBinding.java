/*
 * Binds the billing progress dialog: its FrameLayout root includes the layout_billing_progress
 * layout, whose child binding lands in slot 1, and a shadow view found by id lands in slot 2.
 * Invalidating, checking for pending work and running a bind pass are all passed on to that child
 * binding; this binding itself has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class ProgressBillingBinding extends DialogBillingProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 is the root, so the include sits directly under it, and its child binding goes
        // to slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_billing_progress"}, 
            new int[] {1},
            new int[] {R.layout.layout_billing_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadow, 2);
    }

    public ProgressBillingBinding(View root) {
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private ProgressBillingBinding(View root, Object[] bindings) {
        super(null, root, (LayoutBillingProgressBinding) bindings[1], (View) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        // setContainedBinding makes the child report to this binding; it is skipped when the
        // include was not found.
        if (progressLayout != null) {
            setContainedBinding(progressLayout);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object sender, int fieldChangeId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized(this) {
                // Field id 0 sets bit 0x1 and reports a change; other ids are ignored.
                dirtyFlags |= 0x1L;
                changed = true;
            }
        } else {
            changed = false;
        }
        return changed;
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
        // This binding's own flags are cleared first, then the child's pending bindings run.
        executeBindingsOn(progressLayout);
    }

    public long dirtyFlags = 0xffffffffffffffffL;
}
