/*
 * Binds an action-sheet layout that declares no data variables. The public constructor has
 * mapBindings fill a seven-slot array, with the ConstraintLayout root in slot 0 and the six mapped
 * ids after it. The private constructor passes five of those views to the superclass and then
 * requests a first pass. That pass only resets the single refresh bit set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;

public final class ActionSheetBinding extends ExitFillUserDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // title comes from net.garrimex.R and the other ids from com.nordenor.chat.R. Slots 1 to 6
        // must stay below 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_parent, 1);
        sViewsWithIds.put(R.id.confirm, 2);
        sViewsWithIds.put(R.id.middle_line, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(net.garrimex.R.id.title, 5);
        sViewsWithIds.put(R.id.top_line, 6);
    }
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is already true before the
     * constructor's invalidateAll replaces the value with 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActionSheetBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, sIncludes, sViewsWithIds));
    }

    private ActionSheetBinding(View root, Object[] bindings) {
        // The views go to the superclass in this order: cancel (4), confirm (2), middle_line (3),
        // title (5) and top_line (6). The order is the superclass's and differs from the slot
        // order.
        super(null, root, (TextView) bindings[4], (TextView) bindings[2], (View) bindings[3], (TextView) bindings[5], (View) bindings[6]);
        LinearLayout btnParent = (LinearLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after setRootTag, so the first pass is requested only once every field is
        // assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of ORing it in, because 0x1 is the only bit this
                // binding uses.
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
        synchronized(this) {
            // There is nothing to write to the views, so the pass only resets the flags.
            // hasPendingBindings then stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

}
