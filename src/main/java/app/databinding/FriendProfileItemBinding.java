/*
 * Binds a friend row laid out in a ConstraintLayout. Nine ids are mapped into slots 1 to 9 of a
 * ten-slot array, with slot 0 the root, and seven of those views go to the superclass in its own
 * parameter order, which differs from the slot order. The root's tag is cleared, the binding is
 * tagged on the root and marked dirty. Nothing is bound from data, so executeBindings only clears
 * the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;

public final class FriendProfileItemBinding extends ItemFriendBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_friend_logo, 1);
        sViewsWithIds.put(R.id.ll_detail, 2);
        sViewsWithIds.put(R.id.ll_name_age, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
        sViewsWithIds.put(R.id.cl_gender, 5);
        sViewsWithIds.put(R.id.tv_gender, 6);
        sViewsWithIds.put(R.id.tv_country, 7);
        sViewsWithIds.put(R.id.online_state_round, 8);
        sViewsWithIds.put(R.id.tv_online_status, 9);
    }

    public FriendProfileItemBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 10, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and handed to the super constructor from here
    private FriendProfileItemBinding(View root, Object[] bindings) {
        // Argument order follows the superclass, not the slots: slot 5, then 1, 8, 4, 6, 7 and 9;
        // the two LinearLayouts in slots 2 and 3 are read only into locals.
        super(null, root, (ConstraintLayout) bindings[5], (ImageView) bindings[1], (View) bindings[8],
                (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[9]);
        LinearLayout llDetail = (LinearLayout) bindings[2];
        LinearLayout llNameAge = (LinearLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object item, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
