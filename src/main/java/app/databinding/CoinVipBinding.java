/*
 * Binds a frame-layout screen with a title bar, a back button, coin texts, a content container and
 * a support view, and it takes no variables. The static table places eight ids in slots 1 to 8,
 * and mapBindings fills a nine-entry array from the root. The private constructor passes those
 * views to the superclass in the superclass's own argument order. After construction only bit 0x1
 * is dirty, and executeBindings just clears it.
 */
package app.databinding;

import android.view.View;

import com.nordenor.chat.R;

public final class CoinVipBinding extends PaymentInvokeLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.coin_vip, 3);
        sViewsWithIds.put(R.id.coin_number, 4);
        sViewsWithIds.put(R.id.reward_coin, 5);
        sViewsWithIds.put(R.id.coin_price, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.layout_support, 8);
    }

    public CoinVipBinding(View root) {
        // The count 9 is the root slot plus the eight ids in sViewsWithIds; it has to grow with
        // the table, or a slot index would fall outside the array.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 9, sIncludes, sViewsWithIds));
    }

    private CoinVipBinding(View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout gives a slot a different view type,
        // for example the support view in slot 8.
        super(null, root
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.FrameLayout) bindings[7]
                , (com.nordenor.chat.module.billing.ui.support.ShowSupportView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        android.widget.FrameLayout mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the mapping tag on the frame-layout root before this binding is stored on it.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
