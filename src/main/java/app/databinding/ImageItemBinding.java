/*
 * Binds a single-image item whose root is a RoundedImageView exposed as avatarView. A String set
 * under variable id 3 is the image source. setVariable stores it and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings resets the bits under the lock and then passes the
 * string to ImageViewBindingAdapter.loadImage.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordenor.chat.support.mvvm.bindingadapter.ImageViewBindingAdapter;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public final class ImageItemBinding extends HeadItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map, so mapBindings fills only slot 0 with the root, which is the avatar
        // view itself.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final RoundedImageView avatarView;

    public ImageItemBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 1, sIncludes, sViewsWithIds));
    }

    private ImageItemBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // The root is cast to RoundedImageView, so the layout root must be that type or the cast
        // throws.
        this.avatarView = (RoundedImageView) bindings[0];
        this.avatarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Refresh bit 0x2. a() tests 0x3, so the image load runs once on creation even
                // while text is null.
                mDirtyFlags = 0x2L;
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
        // Id 3 carries the image source as a String. Any other id leaves text unchanged and
        // returns false.
        if (3 == variableId) {
            text = (java.lang.String) variable;
            synchronized(this) {
                // The OR keeps any pending refresh bit, so both changes are served by one pass.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the load uses a single value even if setVariable runs during
        // the pass.
        java.lang.String text = this.text;

        if ((dirtyFlags & 0x3L) != 0) {
            // Only the source argument is supplied; the other seven parameters of loadImage
            // receive null.
            ImageViewBindingAdapter.loadImage(this.avatarView, text, null, null, null, null, null, null, null);
        }
    }

}
