/*
 * Binds a product-price layout with a ConstraintLayout root and no data variables. mapBindings
 * fills a three-slot array from the root, tv_title and tv_price. The private constructor passes
 * the two text views to the superclass and requests the first pass. That pass only resets the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;

public final class ProductPriceBinding extends CoinStoreLiveHeaderLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_price, 2);
    }
    /**
     * Starts with every bit set, so pending work is reported until the constructor's invalidateAll
     * sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ProductPriceBinding(View root) {
        // There are three slots: the root at 0, tv_title at 1 and tv_price at 2.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private ProductPriceBinding(View root, Object[] bindings) {
        // tv_price (slot 2) goes before tv_title (slot 1), following the superclass's parameter
        // order.
        super(null, root, (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The pass only resets the flags, so hasPendingBindings then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
