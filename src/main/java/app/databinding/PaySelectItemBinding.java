/*
 * Binds a payment option row. Seven ids fill slots 1 to 7 of an eight-slot array; six of those
 * views go to the superclass and the inner LinearLayout in slot 2 stays a local. The
 * ConstraintLayout root's tag is cleared, and the binding is tagged on the root and marked dirty.
 * With nothing bound from data, executeBindings only resets the flag, and hasPendingBindings
 * reports whether a rebind was requested since.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;

public final class PaySelectItemBinding extends InvokeItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.im_icon, 1);
        sViewsWithIds.put(R.id.inner_parent, 2);
        sViewsWithIds.put(R.id.flag, 3);
        sViewsWithIds.put(R.id.icons_parent, 4);
        sViewsWithIds.put(R.id.coins_icon, 5);
        sViewsWithIds.put(R.id.reward_coin, 6);
        sViewsWithIds.put(R.id.pay_select, 7);
    }

    public PaySelectItemBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and handed to the super constructor from here
    private PaySelectItemBinding(View root, Object[] bindings) {
        // Superclass order is slot 5, 3, 4, 1, 7, 6; the flag in slot 3 is cast only to View, so
        // any view type is accepted there.
        super(null, root, (ImageView) bindings[5], (View) bindings[3], (LinearLayout) bindings[4],
                (ImageView) bindings[1], (RadioButton) bindings[7], (TextView) bindings[6]);
        LinearLayout innerParent = (LinearLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object item, int fieldChangeId) {
        // Returns false for every field id, so no observable change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
