/*
 * Binds a wallet screen: a FrameLayout root with a tab layout and an RtlViewPager, a bottom layout
 * showing a coin count and a recharge button, plus a container LinearLayout and a fragment
 * container. Six views, including the root, go to the superclass, and the container and fragment
 * container are only cast locally. No variables are bound, so the rebind requested by
 * invalidateAll in the constructor only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

public final class WalletBinding extends MessageGiftBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.cl_container, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.btm_layout, 4);
        sViewsWithIds.put(R.id.tv_coins, 5);
        sViewsWithIds.put(R.id.btn_recharge, 6);
        sViewsWithIds.put(R.id.fmt_container, 7);
    }

    public WalletBinding(View view) {
        // Eight slots: the root at 0 and indexes 1 to 7 from the static block.
        this(view, mapBindings(null, view, 8, sIncludes, sViewsWithIds));
    }

    private WalletBinding(View view, Object[] bindings) {
        // Order is btm_layout (4), btn_recharge (6), root (0), tab_layout (2), tv_coins (5),
        // view_pager (3). giftFrame below is read only after this call.
        super(null, view, ((FrameLayout) bindings[4]),  ((TextView) bindings[6]), ((FrameLayout) bindings[0]),  ((TabLayout) bindings[2]),  ((TextView) bindings[5]), ((RtlViewPager) bindings[3]));
        // mapped but not kept by the binding
        LinearLayout containerLayout = (LinearLayout) bindings[1];
        FrameLayout fragmentContainer = (FrameLayout) bindings[7];
        giftFrame.setTag(null);
        setRootTag(view);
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
            return this.dirtyFlags == 0 ? false : true;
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
    public final boolean onFieldChange(int i, Object source, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id, and nothing is kept.
        return true;
    }
}
