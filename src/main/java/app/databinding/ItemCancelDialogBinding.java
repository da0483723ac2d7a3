/*
 * Binds a dialog item layout with a CardView root that holds a divider view and a cancel text
 * view, and passes both to the superclass with null as the third argument. There are no variables
 * or observed fields, so the dirty mark set during construction is simply cleared by the next
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.nordenor.chat.R;

public final class ItemCancelDialogBinding extends FragmentInviewStoryReminderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.hor_divide, 1);
        sViewsWithIds.put(R.id.cancel, 2);
    }

    public long dirtyFlags = -1L;

    public ItemCancelDialogBinding(View view) {
        // Three slots: the card root in 0, hor_divide in 1 and cancel in 2.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, sIncludes, sViewsWithIds));
    }

    private ItemCancelDialogBinding(View root_view, Object[] bindings) {
        // The divider is cast only to View, so any view class at R.id.hor_divide is accepted.
        super(root_view, (View) bindings[1]
                , (TextView) bindings[2]
                , null
        );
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
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        return true;
    }
}
