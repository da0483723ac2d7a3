/*
 * Binds a layout with two rounded images and a nested layout_profle_info layout, whose own binding
 * becomes the pictureLayout field. The constructor registers that child with setContainedBinding.
 * executeBindings, hasPendingBindings and invalidateAll each forward to the child, so the outer
 * binding drives the nested one while binding no values of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public final class ProfileImagesBinding extends DoublePictureItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public ProfileImagesBinding(View root) {
        // sIncludes tells mapBindings to put a LayoutProfileInfoBinding for the included layout
        // into slot 1 instead of its bare view.
        this(root, ViewDataBinding.mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private ProfileImagesBinding(View root, Object[] bindings) {
        super(null, root, (LayoutProfileInfoBinding)bindings[1]);

        RoundedImageView roundedImageView = (RoundedImageView)bindings[2];
        RoundedImageView rightImageView = (RoundedImageView)bindings[3];
        ((ConstraintLayout)bindings[0]).setTag(null);
        LayoutProfileInfoBinding layoutProfileInfoBinding = this.pictureLayout;
        if (layoutProfileInfoBinding != null) {
            // Marks the child as contained, so its rebind requests are routed through this
            // binding.
            setContainedBinding(layoutProfileInfoBinding);
        }
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings even though this binding's own flags carry no work.
        ViewDataBinding.executeBindingsOn(this.pictureLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The binding is pending when either its own flags or the included child's are dirty.
        if (this.pictureLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidating the child as well makes the next pass refresh every view in the included
        // layout.
        this.pictureLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        LayoutProfileInfoBinding layoutProfileInfoBinding = (LayoutProfileInfoBinding)observable;
        boolean changed;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = 1L | this.mDirtyFlags;
                changed = true;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits under the root at index 0 and fills slot 1; size 4 covers the root, the
        // include and the two images.
        sIncludes.setIncludes(0, new String[]{"layout_profle_info"}, new int[]{1}, new int[]{R.layout.layout_profle_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_left, 2);
        sViewsWithIds.put(R.id.iv_right, 3);
    }
}
