/*
 * Binds a locked-content panel with a background image, a coins purchase row and a subscribe row,
 * and it takes no variables. mapBindings fills ten slots; six views are passed to the superclass
 * and three image views are only type-checked. The constructor tags the root and schedules a
 * rebind whose only work is clearing the dirty flag.
 */
package app.databinding;

import android.view.View;

import com.nordenor.chat.R;

public final class VipBuyBinding extends LayoutAnchorVideoLockedBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 are views found by id. The text id comes from net.garrimex.R and the rest
        // from the app's R.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.lock, 2);
        sViewsWithIds.put(net.garrimex.R.id.text, 3);
        sViewsWithIds.put(R.id.ll_buy, 4);
        sViewsWithIds.put(R.id.iv_coins, 5);
        sViewsWithIds.put(R.id.tv_coins, 6);
        sViewsWithIds.put(R.id.ll_subscribe_vip, 7);
        sViewsWithIds.put(R.id.iv_vip, 8);
        sViewsWithIds.put(R.id.tv_vip, 9);
    }

    public VipBuyBinding(View root) {
        // Ten entries are needed: the root in slot 0 plus the nine ids in the table.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 10, sIncludes, sViewsWithIds));
    }

    private VipBuyBinding(View root, Object[] bindings) {
        // The superclass receives the views in its own order: slots 1, 4 and 7 first, then the
        // texts in slots 3, 6 and 9.
        super(null, root
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
        );
        // type checks only; these views are not kept
        android.widget.ImageView ivCoins = (android.widget.ImageView) bindings[5];
        android.widget.ImageView ivVip = (android.widget.ImageView) bindings[8];
        android.widget.ImageView lock = (android.widget.ImageView) bindings[2];
        android.widget.FrameLayout mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the mapping tag on the frame-layout root before setRootTag stores this binding
        // there.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // The all-ones start value is replaced here, so only bit 0x1 is pending after
                // construction.
                mDirtyFlags = 0x1L;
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
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // setVariable claims every id without storing anything, so it never rejects a variable.
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
