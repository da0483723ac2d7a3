/*
 * Binds the account-info dialog layout. mapBindings walks the inflated tree once and fills a
 * nine-slot array: slot 0 is the root and slots 1 to 8 hold the views listed in sViewsWithIds. The
 * private constructor hands those slots to the superclass. No expressions are bound, so
 * executeBindings has nothing to write; dirtyFlags, shared with invalidateAll and
 * hasPendingBindings, only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.garrimex.R;

public final class AccountInfoBinding extends DialogAccountInfoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; title goes through the imported R class
     * and the other ids through the fully qualified one.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.nordenor.chat.R.id.iv_close, 2);
        sViewsWithIds.put(com.nordenor.chat.R.id.user_id_des, 3);
        sViewsWithIds.put(com.nordenor.chat.R.id.user_id, 4);
        sViewsWithIds.put(com.nordenor.chat.R.id.view_copy_id, 5);
        sViewsWithIds.put(com.nordenor.chat.R.id.user_password_des, 6);
        sViewsWithIds.put(com.nordenor.chat.R.id.user_password, 7);
        sViewsWithIds.put(com.nordenor.chat.R.id.view_copy_password, 8);
    }

    public AccountInfoBinding(View root) {
        // The count 9 is one more than the highest slot index, 8, so every mapped view fits.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 9, sIncludes, sViewsWithIds));
    }

    private AccountInfoBinding(View root, Object[] bindings) {
        // The arguments follow the superclass constructor order, not slot order, so slot 2 comes
        // first; changing either list means rechecking every cast.
        super(null, root, (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[4],
                (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5],
                (TextView) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so later lookups of the same view return it instead
        // of binding again.
        setRootTag(root);
        // Called last so the first rebind is scheduled only after every view field is set.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value; the field initializer runs right after
                // super returns, before the constructor body reaches this call.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll has run and executeBindings has not cleared it yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no bound expressions, clearing the flag is the whole pass, and it makes
            // hasPendingBindings return false.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean onFieldChange(int propertyId, Object dataBinding, int fieldChangeId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

}
