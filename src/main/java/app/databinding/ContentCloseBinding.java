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

    private static final androidx.databinding.r_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root FrameLayout, so the id-mapped views take slots 1 and 2. That gives
        // the total of 3 passed to mapBindings.
        sViewsWithIds.put(R.id_2.content, 1);
        sViewsWithIds.put(com.nordenor.chat.R.id_2.iv_close, 2);
    }

    public ContentCloseBinding(View root) {
        // sIncludes is null because the layout has no included bindings.
        this(root, ViewDataBinding.mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private ContentCloseBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[2]);
        LinearLayout content = (LinearLayout) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        j(root);
        d();
    }

    // Marks the binding dirty and schedules a rebind.
    @Override
    public final void d() {
        synchronized(this) {
                // 0x1 is the only flag used. Any nonzero value makes c() report pending work.
                mDirtyFlags = 0x1L;
        }
        h();
    }

    // Reports whether any dirty flag is still set.
    @Override
    public final boolean c() {
        synchronized(this) {
            // The read happens under the same lock that d() and a() use to write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m(int variableId, Object variable)  {
        // Returns true for any variable id, so every variable is accepted and none is stored.
        return true;
    }

    @Override
    public final boolean f(androidx.databinding.a_2 source, int fieldId) {
        // Never reports a change from an observed field.
        return false;
    }

    // Nothing is bound, so executing only clears the dirty flags.
    @Override
    public final void a() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
