/*
 * Binds a layout with a toolbar and a fragment container under a LinearLayout root to
 * ActivityMessageVideoHistoryBinding. mapBindings fills three slots from the id table, and the
 * Toolbar at slot 1 is handed to the superclass. mDirtyFlags, guarded by the instance lock, is
 * raised by invalidateAll, reported by hasPendingBindings and cleared by executeBindings without
 * any view update.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ToolbarFragmentBinding extends ActivityMessageVideoHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordenor.chat.R.id.toolbar, 1);
        sViewsWithIds.put(com.nordenor.chat.R.id.fragment_container, 2);
    }

    public ToolbarFragmentBinding(@NonNull android.view.View root) {
        // Three slots for the root, toolbar and fragment_container.
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarFragmentBinding(android.view.View root, java.lang.Object[] bindings) {
        // Slot 1 must be the app's own Toolbar widget class, not a platform toolbar, or the cast
        // fails.
        super(null, root
            , ((com.nordenor.chat.ui.widgets.Toolbar) bindings[1])
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);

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
        // Every id returns true; nothing is stored.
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
