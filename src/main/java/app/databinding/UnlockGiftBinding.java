/*
 * Binds an unlock-with-gift card layout whose CardView root sits in slot 0 of a 7-slot array, with
 * six ids in slots 1 to 6. All six views are passed to the superclass, in the order cancel,
 * iv_gift, tv_coins, tv_unlock, tv_unlock_title, view_gift. No variables are kept, so each binding
 * pass only clears the flag that invalidateAll sets to 1.
 */
package app.databinding;

import com.nordenor.chat.R;

public final class UnlockGiftBinding extends FragmentUnlockGiftPicMessageBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every slot here is read by the private constructor, so renumbering one means changing
        // its index below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_unlock_title, 1);
        sViewsWithIds.put(R.id.view_gift, 2);
        sViewsWithIds.put(R.id.iv_gift, 3);
        sViewsWithIds.put(R.id.tv_coins, 4);
        sViewsWithIds.put(R.id.cancel, 5);
        sViewsWithIds.put(R.id.tv_unlock, 6);
    }
    /**
     * Replaced by 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public UnlockGiftBinding(@androidx.annotation.NonNull android.view.View rootView) {
        // Seven slots: the root at 0 plus ids 1 to 6.
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 7, sIncludes, sViewsWithIds));
    }

    private UnlockGiftBinding(android.view.View rootView, Object[] bindings) {
        // Reads slots 5, 3, 4, 6, 1, 2; view_gift in slot 2 is cast to LinearLayout, so the layout
        // must declare it as one.
        super(null, rootView, ((android.widget.TextView) bindings[5]),
                ((android.widget.ImageView) bindings[3]),
                ((android.widget.TextView) bindings[4]),
                ((android.widget.TextView) bindings[6]),
                ((android.widget.TextView) bindings[1]),
                ((android.widget.LinearLayout) bindings[2]));
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // Tags the root so the library can find this binding from the view later.
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any id is reported as set; nothing is stored.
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
            // Nothing to apply beyond clearing the flag.
            this.dirtyFlags = 0;
        }
    }

    /**
     * Whether any binding is still dirty.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks every binding as dirty.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
