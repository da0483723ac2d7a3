/*
 * Binds the friend call reminder card layout. It maps seven ids into slots 1 to 7 of an 8-slot
 * array, with the CardView root at slot 0, and passes six of those views to the superclass
 * constructor. It holds no variables, so executeBindings only clears the single dirty flag that
 * invalidateAll sets.
 */
package app.databinding;

import com.nordenor.chat.R;

public final class FragmentFriendCallReminderBindingImpl extends FragmentFriendCallReminderBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here decide the indices the private constructor reads below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_unlock_title, 1);
        sViewsWithIds.put(R.id.tv_unlock_desc, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.hor_divide, 4);
        sViewsWithIds.put(R.id.ver_divide, 5);
        sViewsWithIds.put(R.id.cancel, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
    }
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public FragmentFriendCallReminderBindingImpl(@androidx.annotation.NonNull android.view.View rootView) {
        // Eight slots: the root at 0 plus the seven ids at 1 to 7.
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 8, sIncludes, sViewsWithIds));
    }

    private FragmentFriendCallReminderBindingImpl(android.view.View rootView, Object[] bindings) {
        // Order is hor_divide 4, ver_divide 5, cancel 6, tv_confirm 7, tv_unlock_desc 2,
        // tv_unlock_title 1, and a null for the superclass's last parameter.
        super(rootView, ((android.view.View) bindings[4]),
                ((android.view.View) bindings[5]),
                ((android.widget.TextView) bindings[6]),
                ((android.widget.TextView) bindings[7]),
                ((android.widget.TextView) bindings[2]),
                ((android.widget.TextView) bindings[1]),
                null);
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
            // Nothing to apply, so the pass just marks the binding clean.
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
