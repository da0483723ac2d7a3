/*
 * Binds a logout-reminder dialog with a LinearLayout root and no data variables. mapBindings fills
 * a five-slot array from the root and four ids. The private constructor hands the four text views
 * to the superclass and requests the first pass. That pass only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import net.garrimex.R;

/**
 * Four text views from two R classes: title comes from net.garrimex.R and the rest from
 * com.nordenor.chat.R.
 */
public final class DialogLogoutReminderBindingImpl extends DialogLogoutReminderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.nordenor.chat.R.id.body, 2);
        sViewsWithIds.put(com.nordenor.chat.R.id.yes, 3);
        sViewsWithIds.put(com.nordenor.chat.R.id.no, 4);
    }
    /**
     * Starts with every bit set, so pending work is reported until the constructor's invalidateAll
     * sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public DialogLogoutReminderBindingImpl(View root) {
        // There are five slots: the root at 0 and the four mapped ids at 1 to 4.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogLogoutReminderBindingImpl(View root, Object[] bindings) {
        // Passed as title (1), body (2), yes (3), no (4), the superclass order.
        super(null, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called after setRootTag, so the binding is already stored on the root when the pass is
        // requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, so assigning and ORing give the same
                // result.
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
    public final boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags, so hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }

}
