/*
 * Binds a dialog layout holding two text views (tv_title, tv_desc) and two buttons (tv_recharge,
 * iv_close), found by id into a 5-slot array with the ConstraintLayout root at slot 0. No
 * variables are observed: invalidateAll sets dirtyFlags to 1 and requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class TitleRechargeBinding extends DialogRechargeCoinsBinding {
    public long dirtyFlags;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, though nothing is stored.
        return true;
    }

    public TitleRechargeBinding(View root) {
        this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private TitleRechargeBinding(View root, Object[] bindings) {
        // The argument order follows the base constructor, not slot order: iv_close (slot 4),
        // tv_desc (2), tv_recharge (3), then tv_title (1).
        super(null, root
                , (Button) bindings[4]
                , (TextView) bindings[2]
                , (Button) bindings[3]
                , (TextView) bindings[1]
                );
        this.dirtyFlags = 0xffffffffffffffffL;
        ((ConstraintLayout) bindings[0])
                .setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    static {
        sIncludes = null;
        // Values are slot indexes in the mapBindings array, and slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.tv_recharge, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }
}
