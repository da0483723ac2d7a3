/*
 * Binds the anchor dialog layout. Four ids map to slots 1–4 of a five-slot array whose slot 0 is
 * the root FrameLayout. The collected views are passed to the superclass in its parameter order,
 * with one view argument left null. Nothing is bound to data, so dirtyFlags only records whether
 * the initial pass requested by the constructor is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public final class AnchorDialogBinding extends DialogMissCallTipBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nordenor.chat.R.id.anchor_icon, 1);
        sViewsWithIds.put(com.nordenor.chat.R.id.anchor_name, 2);
        sViewsWithIds.put(com.nordenor.chat.R.id.btn_ok, 3);
        sViewsWithIds.put(com.nordenor.chat.R.id.btn_not, 4);
    }

    public AnchorDialogBinding(View root) {
        this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }
    private AnchorDialogBinding(View root, Object[] bindings) {
        // No DataBindingComponent argument is passed here. The slot order 2, 4, 3 must match the
        // superclass parameter order, not the order of the table.
        super(root
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , null
            , (RoundedImageView) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x1 until executeBindings zeroes it.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id by returning true without storing the value; this layout has no
     * bound variables.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
