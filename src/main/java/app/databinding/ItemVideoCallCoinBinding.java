/*
 * Builds the binding for a coin-offer item layout with a background, a video view with its shadow
 * and group, a countdown, a coin count and unit, a discount and a price. mapBindings places each
 * id-mapped view into an 11-slot array, and the constructor passes nine of them to the base class.
 * No values are bound, so executeBindings only clears the flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.video.ExoVideoView;

public final class ItemVideoCallCoinBinding extends CoinStoreFirstRechargeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public ItemVideoCallCoinBinding(View root) {
        // Eleven slots: the root ConstraintLayout at 0 and ten id-mapped views at 1 to 10.
        this(root, ViewDataBinding.mapBindings(null, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemVideoCallCoinBinding(View root, Object[] bindings) {
        super(null, root, ((View)bindings[1]), ((TextView)bindings[10]), ((TextView)bindings[7]), ((TextView)bindings[8]), (TextView)bindings[5], (TextView)bindings[9], (Group)bindings[4], (View)bindings[3], (ExoVideoView)bindings[2]);

        View view = (View)bindings[1];
        TextView textView = (TextView)bindings[10];
        TextView coinsNum = (TextView)bindings[7];
        TextView coinsUnit = (TextView)bindings[8];
        ImageView imageView = (ImageView)bindings[6];
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.setRootTag(root);
        // Sets flag 1 and schedules one pass; after it runs, hasPendingBindings reports false
        // until the next invalidateAll.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    static {
        // The index given to each id here is the slot the constructor reads and casts, so
        // reordering one side without the other would cast the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.video_view, 2);
        sViewsWithIds.put(R.id.video_shadow, 3);
        sViewsWithIds.put(R.id.video_group, 4);
        sViewsWithIds.put(R.id.tv_count_down, 5);
        sViewsWithIds.put(R.id.item_coin, 6);
        sViewsWithIds.put(R.id.coins_num, 7);
        sViewsWithIds.put(R.id.coins_unit, 8);
        sViewsWithIds.put(R.id.tv_discount, 9);
        sViewsWithIds.put(R.id.coin_price, 10);
    }
}
