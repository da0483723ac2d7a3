/*
 * Binds a row layout with a LinearLayout root. It maps four ids into slots 1 to 4 of a 5-slot
 * array and passes the icon and the two text views to the superclass, with null for its last view
 * parameter. No variables are kept, so the dirty flag only moves between 1 after invalidateAll and
 * 0 after executeBindings.
 */
package app.databinding;

import com.nordenor.chat.R;

public final class IconRowBinding extends ItemPhoneBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 4, iv_right, is mapped but not passed on; slots 1 to 3 are.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_left, 2);
        sViewsWithIds.put(R.id.tv_right, 3);
        sViewsWithIds.put(R.id.iv_right, 4);
    }
    /**
     * Replaced by 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public IconRowBinding(@androidx.annotation.NonNull android.view.View rootView) {
        // Five slots: the root at 0 plus ids 1 to 4.
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 5, sIncludes, sViewsWithIds));
    }

    private IconRowBinding(android.view.View rootView, Object[] bindings) {
        // This superclass constructor takes no component argument; order is iv_icon 1, tv_left 2,
        // tv_right 3, then null.
        super(rootView, ((android.widget.ImageView) bindings[1]),
                ((android.widget.TextView) bindings[2]),
                ((android.widget.TextView) bindings[3]),
                null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
            // No view work; clearing the flag makes hasPendingBindings false.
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
