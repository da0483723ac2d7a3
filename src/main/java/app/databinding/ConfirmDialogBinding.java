/*
 * Binds a dialog layout rooted at a FrameLayout with two TextView buttons, btn_ok and btn_not,
 * which go to the superclass. It holds no variables, and its single dirty bit only marks that the
 * first pass after construction is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class ConfirmDialogBinding extends LikePageDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_ok, 1);
        sViewsWithIds.put(R.id.btn_not, 2);
    }


    public long dirtyFlags = -1;

    public ConfirmDialogBinding(View view) {
        // Three slots: the root in slot 0 and the two buttons in slots 1 and 2.
        this(view, ViewDataBinding.mapBindings(null, view, 3, sIncludes, sViewsWithIds));
    }

    private ConfirmDialogBinding(
            View _root, Object[] bindings
    ) {
        // btn_not (slot 2) comes before btn_ok (slot 1), which matches the superclass parameters
        // rather than the table order.
        super(null, _root,
                (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(_root);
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
            if (this.dirtyFlags!= 0) {
                return true;
            }
            return false;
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
    public final boolean onFieldChange(int variableId, Object lifecycleOwner, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variable, Object variableValue) {
        // Reports any variable id as handled without storing the value.
        return true;
    }

}
