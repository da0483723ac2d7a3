/*
 * Binds a LinearLayout layout with three text views (R.id.tv_tip, tv_desc1, tv_desc2) and a button
 * mapped by id, and passes the three text views to the superclass. With no variables and no
 * observed fields, construction marks the binding dirty once and each pass just clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordenor.chat.R;

public final class TipBinding extends LayoutPhoneBindSuccessBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_tip, 1);
        sViewsWithIds.put(R.id.tv_desc1, 2);
        sViewsWithIds.put(R.id.tv_desc2, 3);
        sViewsWithIds.put(R.id.btn_request, 4);
    }

    public long dirtyFlags = -1L;

    public TipBinding(View view) {
        // Five slots: the root in 0, then tv_tip, tv_desc1, tv_desc2 and btn_request in slots 1 to
        // 4.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, sIncludes, sViewsWithIds));
    }

    private TipBinding(View root_view, Object[] bindings) {
        // The text views go in the order tv_desc1, tv_desc2, tv_tip, which is slots 2, 3 and 1.
        super(null, root_view, (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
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
        // No observed fields exist, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        return true;
    }
}
