/*
 * Concrete binding that hands three row layouts of an inflated ConstraintLayout to
 * FragmentChoosePhotoDialogBinding and binds no data. mapBindings fills six slots: the root plus
 * the five ids in the static block. The one dirty bit only tracks whether a pass is pending;
 * invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class PhotoPickerBinding extends FragmentChoosePhotoDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public PhotoPickerBinding(@NonNull View _root) {
        // Six slots: the root in slot 0 plus five ids numbered 1 to 5.
        this(_root, ViewDataBinding.mapBindings(null, _root, 6, sIncludes, sViewsWithIds));
    }

    private PhotoPickerBinding(@NonNull View _root, @NonNull Object[] _bindings) {
        // Passes ll_album (1), ll_camera (3) and ll_cancel (5). Each cast throws
        // ClassCastException if the view under that id is not a LinearLayout.
        super(null, _root, (LinearLayout) _bindings[1], (LinearLayout) _bindings[3], (LinearLayout) _bindings[5]);
        ((ConstraintLayout) _bindings[0]).setTag(null);
        setRootTag(_root);
        // This leaves the flags at 0x1 after the all-ones initializer, so one pass runs.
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
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id reports success while nothing is stored, since no code here reads a
            // variable.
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
        sViewsWithIds.put(R.id.ll_album, 1);
        sViewsWithIds.put(R.id.iv_album, 2);
        sViewsWithIds.put(R.id.ll_camera, 3);
        sViewsWithIds.put(R.id.iv_camera, 4);
        sViewsWithIds.put(R.id.ll_cancel, 5);
    }
}
