/*
 * Builds the binding for a two-button dialog layout: a cancel and a sign_in text view inside a
 * LinearLayout, found by id and passed to the base class. No data is bound. invalidateAll sets one
 * flag and requests a pass, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class SignInDialogBinding extends DeleteDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public SignInDialogBinding(View root) {
        // Three slots: the root at 0, cancel at 1 and sign_in at 2.
        this(root, ViewDataBinding.mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private SignInDialogBinding(View root, Object[] bindings) {
        super(null, root, (TextView)bindings[1], (TextView)bindings[2]);

        ((LinearLayout)bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the pass that clears the flag; the initial -1 is
            // overwritten in the constructor.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any id; no variable is stored.
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.sign_in, 2);
    }
}
