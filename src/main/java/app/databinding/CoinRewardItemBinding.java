package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

/**
 * Binding with no variables. a() only clears the dirty flags.
 */
public final class CoinRewardItemBinding extends CoinStoreItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Four id slots plus the root ConstraintLayout at slot 0 give 5 slots.
        sViewsWithIds.put(R.ViewIds.coins_num, 1);
        sViewsWithIds.put(R.ViewIds.coin_reward, 2);
        sViewsWithIds.put(R.ViewIds.coin_price, 3);
        sViewsWithIds.put(R.ViewIds.item_coin, 4);
    }


    /**
     * Starts with all bits set, so c() is true until a() runs.
     */
    public long dirtyFlags = -1;

    public CoinRewardItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, sIncludes, sViewsWithIds));
    }

    private CoinRewardItemBinding(
            View _root, Object[] bindings
    ) {
        // Passed in the order price, reward, count. All three are TextViews, so a reordering
        // compiles and binds the wrong text.
        super(null, _root,
                (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        ImageView itemCoin = (ImageView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        j(_root);
        d();
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            if (this.dirtyFlags!= 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void d() {
        synchronized (this) {
            // Requests a pass with bit 1; a() resets it to 0.
            this.dirtyFlags = 1;
        }
        h();
    }

    @Override
    public final boolean f(androidx.databinding.a_2 lifecycleOwner, int variableId) {
        return false;
    }

    @Override
    public final boolean m(int variable, Object variableValue) {
        return true;
    }

}
