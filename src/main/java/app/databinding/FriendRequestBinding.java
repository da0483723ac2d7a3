/*
 * Maps a friend request prompt with a LinearLayout root onto LayoutPhoneBindWarningBinding. The id
 * table assigns the tip, description and request button to slots 1 to 3, and the constructor hands
 * the description (slot 2) and tip (slot 1) text views to the superclass in that order. Pending
 * work is tracked by mDirtyFlags under the instance lock, set by invalidateAll and cleared by
 * executeBindings, with no view updates in between.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FriendRequestBinding extends LayoutPhoneBindWarningBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_tip, 1);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_desc, 2);
        sViewsWithIds.put(com.nordenor.chat.R.id.btn_request, 3);
    }

    public FriendRequestBinding(@NonNull android.view.View root) {
        this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }
    private FriendRequestBinding(android.view.View root, java.lang.Object[] bindings) {
        // Slot 0 is cast to LinearLayout after super returns, so the layout's root must be that
        // type or construction fails with a ClassCastException.
        super(null, root
            , ((android.widget.TextView) bindings[2])
            , ((android.widget.TextView) bindings[1])
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);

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
            // Any nonzero value counts as pending; the initial all-ones value would also count,
            // but the constructor's invalidateAll replaces it with 1.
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
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
