/*
 * Concrete binding for the rating dialog layout. It locates the close icon, input field, star
 * icons, hand icon and several text views by id and passes them to RatingDialogBinding. There are
 * no variables or expressions. invalidateAll sets bit 0 and requests a rebind, and executeBindings
 * only clears it. hasPendingBindings is therefore true from construction until the first pass
 * runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.EditTextWorkAround;

public final class RatingDialogBindingImpl extends RatingDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot in the bindings array, and the casts in the constructor
        // depend on these slot numbers.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.guide, 2);
        sViewsWithIds.put(R.id.et, 3);
        sViewsWithIds.put(R.id.tv_email, 4);
        sViewsWithIds.put(R.id.tv_submit, 5);
        sViewsWithIds.put(R.id.iv_thumb, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_star3, 8);
        sViewsWithIds.put(R.id.iv_star2, 9);
        sViewsWithIds.put(R.id.iv_star4, 10);
        sViewsWithIds.put(R.id.iv_star1, 11);
        sViewsWithIds.put(R.id.iv_star5, 12);
        sViewsWithIds.put(R.id.tv_tap, 13);
        sViewsWithIds.put(R.id.iv_hand, 14);
    }

    public RatingDialogBindingImpl(View root) {
        // 15 slots: slot 0 for the root layout plus the fourteen ids registered above.
        this(root, mapBindings(null, root, 15, sIncludes, sViewsWithIds));
    }

    private RatingDialogBindingImpl(View root, Object[] bindings) {
        // Slots are passed in the order of the parent constructor's parameters, not in slot order,
        // so reordering either side changes which view each parent field receives.
        super(null, root, (EditTextWorkAround) bindings[3], (ImageView) bindings[1], (ImageView) bindings[8],
                (ImageView) bindings[9], (ImageView) bindings[1], (ImageView) bindings[11], (ImageView) bindings[14],
                (ImageView) bindings[12], (ImageView) bindings[10], (TextView) bindings[7], (TextView) bindings[13],
                (TextView) bindings[5], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The binding is stored on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
    public final boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing bound, clearing the flags under the lock is the entire pass.
            mDirtyFlags = 0;
        }
    }

    // bit 0: the whole layout needs rebinding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
