/*
 * Connects the views of a dialog layout that has no bound variables. The constructor finds six
 * id-tagged views and the root, passes them to the parent class and marks the binding dirty once.
 * A binding pass only clears that flag, because no values are written to views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import net.garrimex.R;

public final class DialogGetCoinsBinding extends DialogBalanceNotEnoughBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // title comes from net.garrimex.R and the others from com.nordenor.chat.R. Each id must
        // exist in the inflated layout, or its slot stays null.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.nordenor.chat.R.id.desc, 2);
        sViewsWithIds.put(com.nordenor.chat.R.id.divider, 3);
        sViewsWithIds.put(com.nordenor.chat.R.id.iv_close, 4);
        sViewsWithIds.put(com.nordenor.chat.R.id.divider1, 5);
        sViewsWithIds.put(com.nordenor.chat.R.id.get_coins, 6);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public DialogGetCoinsBinding(View root) {
        // The count 7 sizes the slot array: slot 0 holds the root and slots 1 to 6 hold the ids
        // above. A slot whose view is not found stays null.
        this(root, mapBindings(null, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogGetCoinsBinding(View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order. For example, slot 3 (divider) goes
        // first and slot 1 (title) goes sixth.
        super(root,
                ((View) bindings[3]), ((View) bindings[5]),
                ((TextView) bindings[2]), ((TextView) bindings[6]),
                ((TextView) bindings[4]), ((TextView) bindings[1]), null);
        ((CardView) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 marks the binding as pending until the next pass.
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
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
