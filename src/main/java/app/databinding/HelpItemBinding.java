/*
 * Concrete binding for a layout whose views are looked up by id and handed to the
 * ActivityRegisterAgeBinding constructor; it binds no expressions. The static table maps each view
 * id to a slot in the array that mapBindings fills. The private constructor picks slots in the
 * order the superclass expects. The dirty-flag methods only track whether a rebind is pending, and
 * executeBindings clears the flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class HelpItemBinding extends ActivityRegisterAgeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // Slot 0 is the root and the ids take slots 1 to 8, which is why mapBindings is asked for
        // 9 entries.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 1);
        sViewsWithIds.put(com.nordenor.chat.R.id.index1, 2);
        sViewsWithIds.put(com.nordenor.chat.R.id.index2, 3);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_hint, 4);
        sViewsWithIds.put(com.nordenor.chat.R.id.fl, 5);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_title, 6);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_age, 7);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_next, 8);
    }

    public HelpItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings((DataBindingComponent) null, root, 9, sIncludes, sViewsWithIds));
    }

    private HelpItemBinding(View root, Object[] views) {
        // Slots are cast to the types the superclass constructor declares and passed in its
        // parameter order, not in slot order.
        super(null, root, (TextView) views[2], (TextView) views[3], (TextView) views[1], (TextView) views[7], (TextView) views[4], (TextView) views[8], (TextView) views[6]);
        // Starts with all bits set; invalidateAll below narrows this to 1 and schedules the first
        // rebind.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag((Object) null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }
}
