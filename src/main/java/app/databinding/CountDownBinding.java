/*
 * Binds the countdown layout to ViewAlarmBinding. The clock icon and countdown text ids map to
 * slots 1 and 2, mapBindings fills a 3-slot array from the root, and the text view at slot 2 is
 * passed to the superclass. mDirtyFlags, read and written under the instance lock, is set by
 * invalidateAll, checked by hasPendingBindings and cleared by executeBindings, which updates no
 * view.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CountDownBinding extends ViewAlarmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordenor.chat.R.id.iv_clock, 1);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_count_down, 2);
    }

    public CountDownBinding(@NonNull android.view.View root) {
        // Three slots: the root at 0 plus the two ids mapped above.
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }
    private CountDownBinding(android.view.View root, java.lang.Object[] bindings) {
        super(null, root
            , ((android.widget.TextView) bindings[2])
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 rather than clearing it makes hasPendingBindings report
                // true until executeBindings runs.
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
