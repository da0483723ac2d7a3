/*
 * Binds a three-option gender picker layout. mapBindings puts the ConstraintLayout root at slot 0
 * and the female, male and cancel text views at slots 1 to 3, and the constructor passes them to
 * the superclass. There are no bound expressions, so the class only tracks whether a rebind is
 * pending, through dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;

public final class GenderPickerBinding extends FragmentMineEditGenderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_female, 1);
        sViewsWithIds.put(R.id.tv_male, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }

    public GenderPickerBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private GenderPickerBinding(View root, Object[] bindings) {
        // The superclass order is cancel from slot 3, then female from slot 1 and male from slot
        // 2.
        super(null, root, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first binding pass once the root tag is set.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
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
            // Only clears the pending flag; no view is updated here.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean onFieldChange(int propertyId, Object dataBinding, int fieldChangeId) {
        return false;
    }

}
