/*
 * Binds a layout made of a single CardView root, with no id-mapped children, no variables and no
 * observed fields. Construction clears the root's tag, records the binding on the root view and
 * marks it dirty, and each later pass only resets that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

public final class CardBinding extends DeleteConversationPopupBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view is looked up by id, so the mapped array holds only the root.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public long dirtyFlags = -1L;

    public CardBinding(View view) {
        // Size 1 covers just the root in slot 0. A root that is not a CardView makes the cast
        // below throw ClassCastException.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 1, sIncludes, sViewsWithIds));
    }

    private CardBinding(View root_view, Object[] bindings) {
        super(root_view, 0, null);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root_view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * True until a() clears the flags that invalidateAll() set in the constructor.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object dataBinding, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        return true;
    }
}
