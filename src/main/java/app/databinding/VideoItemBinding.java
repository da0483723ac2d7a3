/*
 * Maps a layout with a rounded image and a second image view over a constraint-layout root into
 * the parent's fields. With no variables, binding passes only clear the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public final class VideoItemBinding extends FragmentMineHeaderVideoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.iv_play, 2);
    }

    public long mDirtyFlags = -1L;

    public VideoItemBinding(View root) {
        // Three slots: the root at 0, image_view at 1 and iv_play at 2.
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private VideoItemBinding(View root, Object[] bindings) {
        // Slot 1 must be a RoundedImageView and slot 2 any ImageView, or the cast throws
        // ClassCastException.
        super(null, root, ((RoundedImageView) bindings[1]),
                ((ImageView) bindings[2]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 replaces the initial all-ones value, so the binding stays pending until
            // its first pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object field, int fieldChangeId) {
        // There are no observable fields, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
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
