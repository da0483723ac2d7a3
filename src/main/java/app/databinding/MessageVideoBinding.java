/*
 * Binds a layout with a LinearLayout root and two mapped children, to_message and to_video, in
 * slots 1 and 2 of a 3-slot array. Only the root is passed to the superclass. The constructor
 * clears rootLayout's tag, tags the root and invalidates. No variables exist, so a binding pass
 * only clears the dirty flag.
 */
package app.databinding;

import com.nordenor.chat.R;

public final class MessageVideoBinding extends ItemStoryFloatBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two slots are mapped but not handed to the superclass.
        sViewsWithIds.put(R.id.to_message, 1);
        sViewsWithIds.put(R.id.to_video, 2);
    }
    /**
     * Replaced by 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public MessageVideoBinding(@androidx.annotation.NonNull android.view.View rootView) {
        // Three slots: the root at 0 plus the two ids.
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 3, sIncludes, sViewsWithIds));
    }

    private MessageVideoBinding(android.view.View rootView, Object[] bindings) {
        super(null, rootView, ((android.widget.LinearLayout) bindings[0]));
        // Runs after super(...), so rootLayout holds whatever the superclass stored from slot 0.
        this.rootLayout.setTag(null);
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
