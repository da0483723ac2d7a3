/*
 * Binds a FrameLayout root holding a rounded image and a play icon. A three-slot array gives the
 * image in slot 1 to the superclass and the icon in slot 2 only to a local. The constructor clears
 * the root's tag, tags the root with the binding and marks it dirty. Nothing is bound from data,
 * so executeBindings only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public final class VideoPlayerItemBinding extends PhotoVideoViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.iv_play, 2);
    }

    public VideoPlayerItemBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and handed to the super constructor from here
    private VideoPlayerItemBinding(View root, Object[] bindings) {
        // The root in slot 0 is not passed to the superclass; it is only cast to FrameLayout below
        // to clear its tag, and a root of another type throws ClassCastException there.
        super(null, root, (RoundedImageView) bindings[1]);
        ImageView ivPlay = (ImageView) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object item, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
