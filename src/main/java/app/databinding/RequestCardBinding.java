/*
 * Binds a permission request card whose ConstraintLayout root sits in slot 0 of a 7-slot array.
 * The ids card through btn_request take slots 1 to 6. The button, close icon, list, description
 * and title are passed to the superclass in that order, read from slots 6, 4, 5, 3 and 2. No
 * variables are kept, so a binding pass only clears the flag that invalidateAll sets.
 */
package app.databinding;

import com.nordenor.chat.R;

public final class RequestCardBinding extends FragmentPermissionDialogBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, card, is mapped but not passed on; the others are.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.btn_request, 6);
    }
    /**
     * Replaced by 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public RequestCardBinding(@androidx.annotation.NonNull android.view.View rootView) {
        // Seven slots: the root at 0 plus ids 1 to 6.
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 7, sIncludes, sViewsWithIds));
    }

    private RequestCardBinding(android.view.View rootView, Object[] bindings) {
        // Argument order differs from slot order: btn_request 6, iv_close 4, rv_list 5, tv_desc 3,
        // tv_title 2.
        super(null, rootView, ((android.widget.Button) bindings[6]),
                ((android.widget.ImageView) bindings[4]),
                ((androidx.recyclerview.widget.RecyclerView) bindings[5]),
                ((android.widget.TextView) bindings[3]),
                ((android.widget.TextView) bindings[2]));
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
