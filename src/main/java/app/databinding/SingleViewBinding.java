/*
 * Binds a one-view layout whose root is the only view, held in the public view field. There is no
 * id table and the array has a single slot, so mapBindings returns just the root. The constructor
 * clears the root's tag, tags the root with this binding and invalidates. No variables exist, so
 * each pass only clears the dirty flag.
 */
package app.databinding;

public final class SingleViewBinding extends LayoutItemDividerBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table and one slot, the root at 0 is the only entry.
        sViewsWithIds = null;
    }
    /**
     * Replaced by 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final android.view.View view;

    @SuppressWarnings("unchecked")
    public SingleViewBinding(@androidx.annotation.NonNull android.view.View rootView) {
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 1, sIncludes, sViewsWithIds));
    }

    private SingleViewBinding(android.view.View rootView, Object[] bindings) {
        // This superclass constructor takes the root, 0 and a null, with no component argument.
        super(rootView, 0, null);
        // Slot 0 is the root itself, so view and rootView are the same object.
        this.view = (android.view.View) bindings[0];
        this.view.setTag(null);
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
