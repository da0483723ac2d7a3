/*
 * Binds the anchor item layout by mapping its views once, at construction, and handing six of them
 * to the superclass constructor. The static sViewsWithIds table gives each id a slot from 1 to 11.
 * mapBindings fills a 12-slot array with the root at slot 0, and the private constructor picks
 * slots 9, 10, 11, 7, 5 and 4. No variables are stored, so the dirty flag only records whether
 * executeBindings has run since the last invalidateAll.
 */
package app.databinding;

import com.nordenor.chat.R;

public final class AnchorItemBinding extends ItemUserInfoBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number here must match the index the private constructor reads; for example,
        // anchor_age is slot 9, the first view passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.anchor_img, 1);
        sViewsWithIds.put(R.id.place_holder, 2);
        sViewsWithIds.put(R.id.anchor_status, 3);
        sViewsWithIds.put(R.id.anchor_status_flag, 4);
        sViewsWithIds.put(R.id.anchor_status_des, 5);
        sViewsWithIds.put(R.id.anchor_info, 6);
        sViewsWithIds.put(R.id.anchor_name, 7);
        sViewsWithIds.put(R.id.middle_parent, 8);
        sViewsWithIds.put(R.id.anchor_age, 9);
        sViewsWithIds.put(R.id.anchor_country, 10);
        sViewsWithIds.put(R.id.anchor_des, 11);
    }
    /**
     * Starts as -1 (all bits set) until the constructor's invalidateAll replaces it with 1; any
     * nonzero value makes hasPendingBindings return true.
     */
    public long dirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public AnchorItemBinding(@androidx.annotation.NonNull android.view.View rootView) {
        // The array size, 12, is one root slot plus the 11 ids, so it covers the highest slot, 11.
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 12, sIncludes, sViewsWithIds));
    }

    private AnchorItemBinding(android.view.View rootView, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot order: age 9, country 10, des
        // 11, name 7, status_des 5, status_flag 4.
        super(null, rootView, ((android.widget.TextView) bindings[9]),
                ((android.widget.TextView) bindings[10]),
                ((android.widget.TextView) bindings[11]),
                ((android.widget.TextView) bindings[7]),
                ((android.widget.TextView) bindings[5]),
                ((android.view.View) bindings[4]));
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so the library can find this binding from the view later.
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id and returns true without storing anything.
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
            // There are no view updates to apply, so a pass only clears the flag.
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
