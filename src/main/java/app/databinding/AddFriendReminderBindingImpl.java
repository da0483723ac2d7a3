/*
 * Binds the add-friend reminder layout to its view fields. The static table maps eleven view ids
 * to slots 1–11 of a twelve-slot array. The constructor collects the views into that array, passes
 * them to the superclass, tags the root and schedules a first pass. No variables or observables
 * are bound, so dirtyFlags only records whether that pending pass has run, and executeBindings
 * just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public final class AddFriendReminderBindingImpl extends AddFriendReminderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must stay below the size passed to mapBindings (12), because slot 0 is
        // reserved for the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nordenor.chat.R.id.close_bg, 1);
        // This id comes from the net.garrimex R class, not the app's own.
        sViewsWithIds.put(net.garrimex.R.id.content, 2);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_unlock, 3);
        sViewsWithIds.put(com.nordenor.chat.R.id.my_start, 4);
        sViewsWithIds.put(com.nordenor.chat.R.id.my_start_img, 5);
        sViewsWithIds.put(com.nordenor.chat.R.id.my_start_count, 6);
        sViewsWithIds.put(com.nordenor.chat.R.id.pay_desc, 7);
        sViewsWithIds.put(com.nordenor.chat.R.id.pay_title, 8);
        sViewsWithIds.put(com.nordenor.chat.R.id.cancel, 9);
        sViewsWithIds.put(com.nordenor.chat.R.id.user, 10);
        sViewsWithIds.put(com.nordenor.chat.R.id.anchor, 11);
    }

    public AddFriendReminderBindingImpl(View root) {
        // mapBindings walks the inflated tree and stores each view whose id appears in
        // sViewsWithIds at its slot, so bindings[0] is the root and bindings[1..11] follow the
        // table above.
        this(root, mapBindings(null, root, 12, sIncludes, sViewsWithIds));
    }
    private AddFriendReminderBindingImpl(View root, Object[] bindings) {
        // The arguments are picked out of slot order (11, 9, 1, 4, ...) to match the superclass
        // constructor's parameter order; each cast throws ClassCastException if the layout changes
        // a view's type.
        super(null, root
            , (RoundedImageView) bindings[11]
            , (ImageView) bindings[9]
            , (View) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (RoundedImageView) bindings[10]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view, so a later lookup from that view returns this
        // instance instead of binding again.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
