/*
 * Binds a ConstraintLayout layout with four id-mapped children, an inner layout, a star image and
 * two text views. Only the two text views, R.id.tv_coin_res and R.id.tv_store, are passed to the
 * superclass. No variable is bound, so after the dirty mark set during construction each pass only
 * clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;

public final class StarStoreBinding extends ItemBuyStoreViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_star_store, 1);
        sViewsWithIds.put(R.id.iv_star, 2);
        sViewsWithIds.put(R.id.tv_store, 3);
        sViewsWithIds.put(R.id.tv_coin_res, 4);
    }

    public long dirtyFlags = -1L;

    public StarStoreBinding(View view) {
        // Five slots: the root in 0, then cl_star_store, iv_star, tv_store and tv_coin_res in
        // slots 1 to 4.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, sIncludes, sViewsWithIds));
    }

    private StarStoreBinding(View root_view, Object[] bindings) {
        // Slot 4 (tv_coin_res) is passed before slot 3 (tv_store).
        super(null, root_view, (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root_view);
        invalidateAll();
    }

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
    public final boolean onFieldChange(int localFieldId, Object dataBinding, int fieldChangeId) {
        // No observed fields exist, so this never marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        return true;
    }
}
