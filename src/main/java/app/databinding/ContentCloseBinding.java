package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

/**
 * Concrete binding that finds its views by id in the inflated tree and holds no variables.
 */
public final class ContentCloseBinding extends ActivityBaseFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root FrameLayout, so the id-mapped views take slots 1 and 2. That gives
        // the total of 3 passed to mapBindings.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(com.nordenor.chat.R.id.iv_close, 2);
    }

    public ContentCloseBinding(View root) {
        // sIncludes is null because the layout has no included bindings.
        this(root, ViewDataBinding.mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private ContentCloseBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[2]);
        LinearLayout content = (LinearLayout) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks the binding dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used. Any nonzero value makes c() report pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether any dirty flag is still set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock that invalidateAll() and a() use to write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id, so every variable is accepted and none is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object source, int fieldChangeId) {
        // Never reports a change from an observed field.
        return false;
    }

    // Nothing is bound, so executing only clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
