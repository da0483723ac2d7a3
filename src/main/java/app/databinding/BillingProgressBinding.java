/*
 * Wraps a ConstraintLayout root that includes layout_billing_progress as a nested binding, the
 * presenter, and passes its own lifecycle calls on to it. The static include table makes
 * mapBindings put that nested binding in slot 1. The constructor hands it to the superclass and
 * links it with setContainedBinding. invalidateAll, hasPendingBindings and executeBindings each
 * cover this binding's own flags and the presenter's as well. No variables are stored: setVariable
 * accepts every id and discards the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class BillingProgressBinding extends UpiLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table has two slots. The include declared at slot 0, the root, names
        // layout_billing_progress and binds it at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"layout_billing_progress"}, new int[]{1}, new int[]{R.layout.layout_billing_progress});
        sViewsWithIds = null;
    }

    public long dirtyFlags = -1L;

    public BillingProgressBinding(View root) {
        this(root, mapBindings(root));
    }

    private BillingProgressBinding(View root, Object[] bindings) {
        super(null, root, (LayoutBillingProgressBinding) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the presenter to this binding as its container before the first invalidateAll.
        if (presenter != null) {
            setContainedBinding(presenter);
        }
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] mapBindings(View root) {
        return ViewDataBinding.mapBindings(null, root, 2, sIncludes, sViewsWithIds);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }

        // The presenter is invalidated too, so a full refresh also re-binds the included layout.
        presenter.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Work is pending if the included binding has pending work, even when this binding's own
        // flags are zero.
        if (presenter.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        LayoutBillingProgressBinding object = (LayoutBillingProgressBinding) observable;
        // Field 0 is the presenter slot. A change there sets bit 0x1, and returning true tells the
        // framework the change matters.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

        // Runs the presenter's pending bindings as part of this binding's pass.
        executeBindingsOn(presenter);
    }
}
