/*
 * Concrete binding that hands the single image view of an inflated FrameLayout to
 * FragmentImageBinding and binds no data. mapBindings fills two slots: the root and the view with
 * id image, resolved through net.garrimex.R. Its dirty flag has one bit, set on invalidation and
 * cleared by each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class FragmentImageBindingImpl extends FragmentImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public FragmentImageBindingImpl(@NonNull View _root) {
        // Two slots: the root in slot 0 and image in slot 1.
        this(_root, ViewDataBinding.mapBindings(null, _root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentImageBindingImpl(@NonNull View _root, @NonNull Object[] _bindings) {
        // If the view with id image is not an ImageView, this cast throws ClassCastException.
        super(null, _root, (ImageView) _bindings[1]);
        ((FrameLayout) _bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // This schedules a pass that, with nothing bound, only clears the flag.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
    }
}
