/*
 * Binds the send gift dialog layout. It maps six ids into slots 1 to 6 of a 7-slot array, with the
 * FrameLayout root at slot 0. Only tv_coins, tv_send and the root are passed to the superclass.
 * The constructor then clears the tag on rootContainer, tags the root and invalidates; with no
 * variables, each binding pass only clears the dirty flag.
 */
package app.databinding;

import com.nordenor.chat.R;

public final class GiftDialogBinding extends DialogSendGiftForUnlockBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1, 2, 3 and 6 are mapped but not handed to the superclass; 4 and 5 are.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_container, 1);
        sViewsWithIds.put(R.id.view_gift, 2);
        sViewsWithIds.put(R.id.iv_gift, 3);
        sViewsWithIds.put(R.id.tv_coins, 4);
        sViewsWithIds.put(R.id.tv_send, 5);
        sViewsWithIds.put(R.id.view_close, 6);
    }
    /**
     * Replaced by 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public GiftDialogBinding(@androidx.annotation.NonNull android.view.View rootView) {
        // Seven slots: the root at 0 plus ids 1 to 6.
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 7, sIncludes, sViewsWithIds));
    }

    private GiftDialogBinding(android.view.View rootView, Object[] bindings) {
        // Order is tv_coins 4, tv_send 5, then the root FrameLayout from slot 0.
        super(null, rootView, ((android.widget.TextView) bindings[4]),
                ((android.widget.TextView) bindings[5]),
                ((android.widget.FrameLayout) bindings[0]));
        // Runs after super(...), so rootContainer holds whatever the superclass stored.
        this.rootContainer.setTag(null);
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
