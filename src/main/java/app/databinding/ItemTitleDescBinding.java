/*
 * Maps a layout with two text views into the parent class's fields. It has no bound variables, so
 * each binding pass only clears the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordenor.chat.R;

public final class ItemTitleDescBinding extends CoinStoreHeaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
    }

    public long mDirtyFlags = -1L;

    public ItemTitleDescBinding(View root) {
        // Count 3 gives slot 0 to the root LinearLayout and slots 1 and 2 to tv_title and tv_desc.
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemTitleDescBinding(View root, Object[] bindings) {
        // The parent takes the description view before the title, so slot 2 comes before slot 1
        // here.
        super(null, root, ((TextView) bindings[2]), ((TextView) bindings[1]));
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the lock, so a concurrent invalidateAll is seen. From
            // construction it stays nonzero until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object field, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id returns true, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
