/*
 * Binds a linear layout with a tip text and a request button, and it takes no variables.
 * mapBindings fills three slots from the root and the id table. Only the tip text goes to the
 * superclass, the root is tagged, and the first rebind only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import com.nordenor.chat.R;

public final class TipRequestBinding extends LayoutPhoneBindFailedBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The button's slot 2 is mapped and cast, but only slot 1 is passed on to the superclass.
        sViewsWithIds.put(R.id.tv_tip, 1);
        sViewsWithIds.put(R.id.btn_request, 2);
    }

    public TipRequestBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private TipRequestBinding(View root, Object[] bindings) {
        super(null, root
                , (android.widget.TextView) bindings[1]
        );
        // type check only; the view is not kept
        android.widget.Button btnRequest = (android.widget.Button) bindings[2];
        android.widget.LinearLayout mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root before setRootTag stores this binding there.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // There is a single flag bit, 0x1, and executeBindings clears it without touching
                // any view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id returns true, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
