/*
 * Binds a profile screen whose root includes a second layout with its own binding. The static
 * setup tells mapBindings to bind that include into slot 1, and the constructor links it as a
 * contained binding before marking both dirty. After that, every call that runs, checks or
 * invalidates bindings passes through to the included binding as well. executeBindings runs it,
 * hasPendingBindings reports true if either side is pending, and invalidateAll marks both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public final class ProfileFragmentBinding extends OnePictureItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // Seven slots match the seven-slot array below; the include is registered on slot 0, the
        // root, and placed at index 1 using layout_profle_info.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_profle_info"}, new int[]{1}, new int[]{R.layout.layout_profle_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_blur, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.cl_recyclerview, 4);
        sViewsWithIds.put(R.id.horizontal_recycler_view, 5);
        sViewsWithIds.put(R.id.iv_report, 6);
    }

    public ProfileFragmentBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and handed to the super constructor from here
    private ProfileFragmentBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[4], (RecyclerView) bindings[5],
                (RoundedImageView) bindings[3], (RoundedImageView) bindings[2], (ImageView) bindings[6],
                (LayoutProfileInfoBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // the included layout's binding points back to this one
        androidx.databinding.ViewDataBinding includedBinding = this.itemBinding;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // executeBindingsOn runs the included binding's pending work now rather than waiting for
        // its own scheduled rebind.
        androidx.databinding.ViewDataBinding.executeBindingsOn(itemBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // The included binding is marked before requestRebind(), so both start out pending.
        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object item, int fieldChangeId) {
        LayoutProfileInfoBinding profileInfo = (LayoutProfileInfoBinding) item;
        boolean changed;
        // Field 0 is the only local field handled; a change there sets bit 1 and returns true, and
        // any other id returns false without touching the flags.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
