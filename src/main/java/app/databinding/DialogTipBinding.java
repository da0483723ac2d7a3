/*
 * Binds a dialog layout with title, description and OK text views to
 * LayoutCreateOrderFailedBinding. mapBindings fills four slots from the root using the id table,
 * and the constructor passes slots 2, 3 and 1 in that order to match the superclass parameters, so
 * the description comes first and the title last. mDirtyFlags, guarded by the instance lock,
 * tracks whether a rebind is pending; executeBindings only clears it.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogTipBinding extends LayoutCreateOrderFailedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_title, 1);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_des, 2);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_ok, 3);
    }

    public DialogTipBinding(@NonNull android.view.View root) {
        this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogTipBinding(android.view.View root, java.lang.Object[] bindings) {
        // All three slots hold TextView, so swapping slot 1 and slot 2 here would put the title
        // view into the description field with no compile error.
        super(null, root
            , ((android.widget.TextView) bindings[2])
            , ((android.widget.TextView) bindings[3])
            , ((android.widget.TextView) bindings[1])
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and dropped, so a caller's set call reports success even
        // though nothing is kept.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
