/*
 * Binds an unlock dialog on a CardView root with no data variables. mapBindings fills a five-slot
 * array from the root and four ids. The private constructor passes those four views and a trailing
 * null to the superclass, then requests the first pass. That pass only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.nordenor.chat.R;

public final class UnlockDialogBinding extends FragmentFailedStoryReminderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_unlock_title, 1);
        sViewsWithIds.put(R.id.tv_unlock_desc, 2);
        sViewsWithIds.put(R.id.hor_divide, 3);
        sViewsWithIds.put(R.id.cancel, 4);
    }
    /**
     * Starts with every bit set, so pending work is reported until the constructor's invalidateAll
     * sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public UnlockDialogBinding(View root) {
        // There are five slots: the root at 0 and tv_unlock_title, tv_unlock_desc, hor_divide and
        // cancel at 1 to 4.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private UnlockDialogBinding(View root, Object[] bindings) {
        // The views go up in the order hor_divide, cancel, tv_unlock_desc, tv_unlock_title, taken
        // from slots 3, 4, 2 and 1. null fills the last argument.
        super(root, (View) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1], null);
        ((CardView) bindings[0]).setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The pass only resets the flags, so hasPendingBindings then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
