/*
 * Binds the upgrade dialog layout. The public constructor maps the FrameLayout root and nine
 * id-matched views into a ten-slot array, and the private constructor passes seven of them to the
 * superclass, clears the root tag and calls invalidateAll. No expressions are bound, so the dirty
 * flag only records whether a rebind is pending. invalidateAll sets it to 1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is non-zero, each
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;

public final class UpgradeDialogBindingImpl extends UpgradeDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, so hasPendingBindings reports true even before the constructor's invalidateAll
     * narrows it to 1.
     */
    public long dirtyFlags = -1;

    static {
        // Each value is a slot index that must stay below the ten passed to mapBindings. The
        // constructor casts by these indices, so renumbering one needs a matching change there.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_description, 2);
        sViewsWithIds.put(R.id.horizontal_divide, 3);
        sViewsWithIds.put(R.id.cl_buttons, 4);
        sViewsWithIds.put(R.id.tv_later, 5);
        sViewsWithIds.put(R.id.vertical_divide, 6);
        sViewsWithIds.put(R.id.tv_upgrade, 7);
        sViewsWithIds.put(R.id.cl_buttons_force, 8);
        sViewsWithIds.put(R.id.tv_upgrade_force, 9);
    }

    public UpgradeDialogBindingImpl(View view) {
        // Ten slots: the FrameLayout root at 0 and ids 1 to 9. cl_buttons (4) and cl_buttons_force
        // (8) are looked up but not passed on.
        this(view, mapBindings(null, view, 10, sIncludes, sViewsWithIds));
    }

    private UpgradeDialogBindingImpl(View view, Object[] bindings) {
        // Superclass order is horizontal_divide (3), tv_description (2), tv_later (5), tv_title
        // (1), tv_upgrade (7), tv_upgrade_force (9), vertical_divide (6).
        super(null, view, ((View) bindings[3]),  ((TextView) bindings[2]),  ((TextView) bindings[5]), ((TextView) bindings[1]),  ((TextView) bindings[7]),  ((TextView) bindings[9]),  ((View) bindings[6]));
        // mapped but not kept by the binding
        ConstraintLayout buttons = (ConstraintLayout) bindings[4];
        ConstraintLayout forceButtons = (ConstraintLayout) bindings[8];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Runs last, so every view field is assigned before a rebind can be scheduled.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags == 0 ? false : true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object source, int fieldChangeId) {
        // No observable field ids are handled, so every change report returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for every variable id; the value is neither checked nor stored.
        return true;
    }
}
