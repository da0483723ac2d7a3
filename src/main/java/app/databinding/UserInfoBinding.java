/*
 * Binds a user info block with avatar, name, age, id text and an edit icon to
 * MineUserInfoLayoutBinding. mapBindings fills eight slots from the ConstraintLayout root, and the
 * constructor passes five views in the superclass's parameter order. setVariable accepts id 9 with
 * a UserProfileBinder, checking only its type, and rejects other ids. invalidateAll sets bit 0x2
 * and requests a rebind, and executeBindings clears the flags under the lock without updating
 * views.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mine.UserProfileBinder;

public final class UserInfoBinding extends MineUserInfoLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordenor.chat.R.id.fl_avatar, 1);
        sViewsWithIds.put(com.nordenor.chat.R.id.iv_avatar, 2);
        sViewsWithIds.put(com.nordenor.chat.R.id.cl_name_age, 3);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_name, 4);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_age, 5);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_id, 6);
        sViewsWithIds.put(com.nordenor.chat.R.id.iv_edit, 7);
    }

    public UserInfoBinding(@NonNull android.view.View root) {
        // Eight slots, one more than the highest mapped index, 7.
        this(root, mapBindings(null, root, 8, sIncludes, sViewsWithIds));
    }
    private UserInfoBinding(android.view.View root, java.lang.Object[] bindings) {
        // Argument order is avatar, edit, name, id, age (slots 2, 7, 4, 6, 5).
        super(null, root
            , ((com.nordenor.chat.ui.widgets.drawable.RoundedImageView) bindings[2])
            , ((android.widget.ImageView) bindings[7])
            , ((android.widget.TextView) bindings[4])
            , ((android.widget.TextView) bindings[6])
            , ((android.widget.TextView) bindings[5])
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        // setRootTag records this binding on the root, and invalidateAll then schedules the first
        // rebind.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate bit; any nonzero value makes hasPendingBindings true.
                mDirtyFlags = 0x2L;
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
            // A value of another type passed with id 9 fails the cast with a ClassCastException,
            // while null passes the cast.
            if (9 == variableId) {
                // the value is only type-checked, not kept
                UserProfileBinder binder = (UserProfileBinder) variable;
            }
            else {
                // Other ids return false, so callers know this layout does not take them.
                variableSet = false;
            }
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
