/*
 * Binds a layout with a FrameLayout root and one TextView, tv, mapped to slot 1 of a 2-slot array
 * and passed to the superclass. The constructor clears the root's tag, tags the root and
 * invalidates. No variables are kept, so invalidateAll and executeBindings only set the dirty flag
 * to 1 and clear it to 0.
 */
package app.databinding;

import com.nordenor.chat.R;

public final class TextFrameBinding extends HeaderUploadPhotoBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 must match the index read in the private constructor.
        sViewsWithIds.put(R.id.tv, 1);
    }
    /**
     * Replaced by 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public TextFrameBinding(@androidx.annotation.NonNull android.view.View rootView) {
        // Two slots: the root at 0 and tv at 1.
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 2, sIncludes, sViewsWithIds));
    }

    private TextFrameBinding(android.view.View rootView, Object[] bindings) {
        super(null, rootView, ((android.widget.TextView) bindings[1]));
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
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
