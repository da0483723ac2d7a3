/*
 * Concrete binding that hands seven views of an inflated ConstraintLayout to
 * DialogAccountLoginBinding. These are two EditTextWorkAround inputs, four image views and a text
 * view. mapBindings fills eight slots, one for the root and one per id in the static block, and
 * the constructor passes them in the superclass's parameter order. No data is bound, so each pass
 * clears the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.EditTextWorkAround;

public final class LoginInputBinding extends DialogAccountLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public LoginInputBinding(@NonNull View _root) {
        // Eight slots: the root in slot 0 plus the seven ids below.
        this(_root, ViewDataBinding.mapBindings(null, _root, 8, sIncludes, sViewsWithIds));
    }

    private LoginInputBinding(@NonNull View _root, @NonNull Object[] _bindings) {
        // Order passed: et_id (1), et_pw (3), iv_close (7), iv_delete_id (2), iv_delete_pw (5),
        // iv_eye (4), view_login (6). view_login must be a TextView, or its cast throws
        // ClassCastException.
        super(null, _root, (EditTextWorkAround) _bindings[1], (EditTextWorkAround) _bindings[3], (ImageView) _bindings[7], (ImageView) _bindings[2], (ImageView) _bindings[5], (ImageView) _bindings[4], (TextView) _bindings[6]);
        ((ConstraintLayout) _bindings[0]).setTag(null);
        setRootTag(_root);
        // This replaces the all-ones initial flags with 0x1, leaving one pass pending.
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
        // No observable fields are registered, so returning false means field changes never
        // rebind.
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
        sViewsWithIds.put(R.id.et_id, 1);
        sViewsWithIds.put(R.id.iv_delete_id, 2);
        sViewsWithIds.put(R.id.et_pw, 3);
        sViewsWithIds.put(R.id.iv_eye, 4);
        sViewsWithIds.put(R.id.iv_delete_pw, 5);
        sViewsWithIds.put(R.id.view_login, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
    }
}
