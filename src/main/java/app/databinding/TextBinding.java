/*
 * Binds a layout with a ConstraintLayout root and one TextView, looked up by an id from
 * net.garrimex.R into slot 1 and passed to the superclass. setVariable accepts only id 28, which
 * must be an ActionMessage or null. executeBindings touches no views and only clears the dirty
 * flag.
 */
package app.databinding;

import app.model.ActionMessage;

import net.garrimex.R;

public final class TextBinding extends ItemFriendActionMsgBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This id comes from net.garrimex.R, not the app's R class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
    }
    /**
     * Replaced by 2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public TextBinding(@androidx.annotation.NonNull android.view.View rootView) {
        // Two slots: the root at 0 and text at 1.
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 2, sIncludes, sViewsWithIds));
    }

    private TextBinding(android.view.View rootView, Object[] bindings) {
        // The only view passed to the superclass is the TextView from slot 1.
        super(null, rootView, ((android.widget.TextView) bindings[1]));
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 returns true; any other id falls through to false.
        if (28 == variableId) {
            // A value that is not an ActionMessage throws ClassCastException here; null casts
            // without error.
            ActionMessage reply = (ActionMessage) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag is cleared whatever bits were set.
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
            // Sets bit 2 rather than 1; executeBindings clears all bits either way.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
