/*
 * Concrete binding that maps two views of an inflated layout into the fields of
 * DialogPaymentSuccessBinding and otherwise binds nothing. The constructor collects three view
 * slots with mapBindings and passes the button and text view up. It then clears the root's tag and
 * tags the root with this binding. Its dirty flag has one bit, so each binding pass only clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class ButtonDialogBinding extends DialogPaymentSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public ButtonDialogBinding(@NonNull View _root) {
        // The slot count of 3 is the root in slot 0 plus the two ids mapped in the static block.
        this(_root, ViewDataBinding.mapBindings(null, _root, 3, sIncludes, sViewsWithIds));
    }

    private ButtonDialogBinding(@NonNull View _root, @NonNull Object[] _bindings) {
        super(null, _root, (Button) _bindings[2], (TextView) _bindings[1]);
        ((ConstraintLayout) _bindings[0]).setTag(null);
        setRootTag(_root);
        // This runs after the field initializer has set mDirtyFlags to all ones and leaves it at
        // 0x1. hasPendingBindings therefore returns true until the first executeBindings.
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
        // title resolves through the imported net.garrimex.R and btn_ok through
        // com.nordenor.chat.R. Both ids must exist in the same inflated layout to fill slots 1 and
        // 2.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.nordenor.chat.R.id.btn_ok, 2);
    }
}
