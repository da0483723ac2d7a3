/*
 * Binds the coin store screen's view tree to one object: the constructor collects the views and
 * three included child bindings into eleven slots, hands them to the superclass fields, and
 * schedules a first bind. dirtyFlags is guarded by this object's lock and records what needs
 * rebinding. setClickListener and invalidateAll set bits in it, and executeBindings clears them
 * and pushes the listener onto coinsText. Each invalidate, pending check and bind pass is also
 * forwarded to the three child bindings, so the whole subtree refreshes together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;
import com.nordenor.chat.module.billing.ui.support.ShowSupportView;

public final class CoinStoreBinding extends CoinStoreLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds one include and slot 2 holds two, and their child bindings go to slots 6, 4
        // and 5. The size covers all eleven slots, so any slot index can carry includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
            new String[] {"coin_store_my_coins_layout"}, 
            new int[] {6},
            new int[] {R.layout.coin_store_my_coins_layout});
        sIncludes.setIncludes(2,
            new String[] {"coin_store_header_layout", "coin_store_live_header_layout"}, 
            new int[] {4, 5},
            new int[] {R.layout.coin_store_header_layout, R.layout.coin_store_live_header_layout});
        // Views found by resource id land in slots 7 to 10. Slots 1 to 3 are filled from views
        // carrying binding tags instead, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_question, 7);
        sViewsWithIds.put(R.id.recycle_view, 8);
        sViewsWithIds.put(R.id.layout_support, 9);
        sViewsWithIds.put(R.id.tv_error_tip, 10);
    }

    public CoinStoreBinding(View root) {
        this(root, mapBindings(null, root, 11, sIncludes, sViewsWithIds));
    }

    private CoinStoreBinding(View root, Object[] bindings) {
        // Casts each slot to the type the superclass expects; a layout whose views don't match
        // these types throws ClassCastException here.
        super(null, root, (CoinStoreHeaderBinding) bindings[4], (TextView) bindings[3],
            (ImageView) bindings[7], (CoinStoreMyCoinsBinding) bindings[6], (ShowSupportView) bindings[9],
            (CoinStoreLiveHeaderLayoutBinding) bindings[5], (ConstraintLayout) bindings[2],
            (LinearLayout) bindings[1], (RecyclerView) bindings[8], (TextView) bindings[10]);
        // Registering each child as contained routes its changes back through this binding; the
        // null checks skip an include that mapBindings did not find.
        if (header != null) {
            setContainedBinding(header);
        }
        // Clears the binding markers from the views now that they have been collected.
        this.coinsText.setTag(null);
        if (balanceView != null) {
            setContainedBinding(balanceView);
        }
        if (priceList != null) {
            setContainedBinding(priceList);
        }
        this.rootLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.buttonsLayout.setTag(null);
        // setRootTag links the root view back to this binding before invalidateAll schedules the
        // first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It overwrites rather than ORs, because the 0x18
                // mask in executeBindings already covers a full bind.
                dirtyFlags = 0x10L;
        }
        header.invalidateAll();
        priceList.invalidateAll();
        balanceView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in order and stops at the first one with work pending.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (priceList.hasPendingBindings()) {
            return true;
        }
        if (balanceView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object sender, int fieldChangeId) {
        boolean changed;
        // Only field id 0 is tracked; it sets bit 0x1 and reports a change, and any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 35 is routed to the click listener; any other id returns false so the caller
        // knows it was not accepted.
        if (35 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickListener(android.view.View.OnClickListener ClickListener) {
        // The listener is stored before bit 0x8 is set, so the scheduled pass reads the new value;
        // notifyPropertyChanged(35) informs observers of that variable.
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps any bits set while this pass runs for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener mClickListener = this.mClickListener;
        // Mask 0x18 is the listener bit 0x8 plus the full-refresh bit 0x10. For example, after
        // setClickListener the flags are 0x8, and 0x8 & 0x18 = 0x8, so the listener is applied; a
        // lone 0x1 from onFieldChange skips this step.
        if ((dirtyFlags & 0x18L) != 0) {
            this.coinsText.setOnClickListener(mClickListener);
        }
        // Children are bound after this binding's own views.
        executeBindingsOn(header);
        executeBindingsOn(priceList);
        executeBindingsOn(balanceView);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10, and
     * later writes hold this object's lock.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
