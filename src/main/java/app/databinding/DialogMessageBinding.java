/*
 * Concrete binding that fills four text views of DialogDeleteFriendsBinding from an inflated
 * FrameLayout and binds no data. mapBindings collects five slots: the root plus the four ids in
 * the static block. One dirty bit tracks whether a binding pass is pending. invalidateAll sets it
 * and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class DialogMessageBinding extends DialogDeleteFriendsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public DialogMessageBinding(@NonNull View _root) {
        this(_root, ViewDataBinding.mapBindings(null, _root, 5, sIncludes, sViewsWithIds));
    }

    private DialogMessageBinding(@NonNull View _root, @NonNull Object[] _bindings) {
        // Slots go up in the order 2, 3, 4, 1, that is tv_desc, tv_left, tv_right, tv_title, which
        // must match the superclass parameters. Each cast throws ClassCastException if the view is
        // not a TextView.
        super(null, _root, (TextView) _bindings[2], (TextView) _bindings[3], (TextView) _bindings[4], (TextView) _bindings[1]);
        ((FrameLayout) _bindings[0]).setTag(null);
        setRootTag(_root);
        // This replaces the all-ones initial flags with 0x1, so one pass stays pending until
        // executeBindings runs.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id reports success, yet nothing is stored, since no code here reads a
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
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.tv_left, 3);
        sViewsWithIds.put(R.id.tv_right, 4);
    }
}
