/*
 * Binds a coin item laid out in a ConstraintLayout. The ID table sends four child views to array
 * slots: three TextViews go to the superclass and the ImageView is only cast. The layout has no
 * variables, so the dirty flag marks only the initial pass, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class CoinRewardItemBinding extends CoinStoreItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coins_num, 1);
        sViewsWithIds.put(R.id.coin_reward, 2);
        sViewsWithIds.put(R.id.coin_price, 3);
        sViewsWithIds.put(R.id.item_coin, 4);
    }


    public long dirtyFlags = -1;

    public CoinRewardItemBinding(View view) {
        // Five slots: slot 0 holds the root and slots 1 to 4 come from the ID table.
        this(view, ViewDataBinding.mapBindings(null, view, 5, sIncludes, sViewsWithIds));
    }

    private CoinRewardItemBinding(
            View _root, Object[] bindings
    ) {
        // Arguments follow the superclass order, not slot order: slot 3 (coin_price) comes first,
        // then slot 2 (coin_reward), then slot 1 (coins_num).
        super(null, _root,
                (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // The cast still runs, so a view of another type under item_coin would fail here with
        // ClassCastException.
        ImageView itemCoin = (ImageView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        return true;
    }

}
