/*
 * Binds the evaluate dialog layout, with a ConstraintLayout root in slot 0 and three id-mapped
 * views in slots 1 to 3. Only the root and the title text view are handed to the superclass. There
 * are no variables, so the bind pass just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class FeedbackItemBinding extends EvaluateDialogLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_cancel, 2);
        sViewsWithIds.put(R.id.iv_like, 3);
    }

    public FeedbackItemBinding(View root) {
        // Four slots: the root plus tv_title, iv_cancel and iv_like.
        this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private FeedbackItemBinding(View root, Object[] bindings) {
        super(root, (TextView) bindings[1], (ConstraintLayout) bindings[0], null);
        // Clears the binding tag that mapBindings read from the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit 0x1 marks a pending pass; it replaces the all-ones start value.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object sender, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    public long dirtyFlags = 0xffffffffffffffffL;
}
