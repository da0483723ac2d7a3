/*
 * Binds an inflated layout with a ConstraintLayout root and one view at R.id.image_view, which is
 * handed to the superclass as a RoundedImageView. The public constructor collects the views into
 * an array and the private one wires them up and marks everything dirty. No view depends on a
 * variable, so each later pass only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public final class AvatarItemBinding extends MineHeaderImageBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * image_view lands in slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view, 1);
    }

    /**
     * Starts as -1 (all bits set), but the constructor's invalidateAll() replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public AvatarItemBinding(View view) {
        // The count 2 sizes the array for the root plus the one mapped view. If the layout lacks
        // image_view, slot 1 stays null.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, sIncludes, sViewsWithIds));
    }

    private AvatarItemBinding(View root_view, Object[] bindings) {
        super(null, root_view, (RoundedImageView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root_view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object dataBinding, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        return true;
    }
}
