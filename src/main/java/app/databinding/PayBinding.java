/*
 * Holds a LinearLayout root with a RecyclerView and a button, both found by id and exposed through
 * the base binding. No variables are bound, so the flag bit 0x1 set by invalidateAll is only
 * cleared by executeBindings, and no view is ever written.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;

public final class PayBinding extends SelectPFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1;

    public PayBinding(View root) {
        // Three slots: 0 is the root, 1 is the RecyclerView (recycle_view) and 2 is the button
        // (pay_now).
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and handed to the base binding.
    private PayBinding(View root, Object[] bindings) {
        // The super arguments pass the button first and the list second, the reverse of their slot
        // order.
        super(null, root, (Button) bindings[2], (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, though nothing is stored.
        return true;
    }
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view, 1);
        sViewsWithIds.put(R.id.pay_now, 2);
    }
}
