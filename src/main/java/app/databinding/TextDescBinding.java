/*
 * Binds a ConstraintLayout root holding a tv_desc text view, mapped into a 2-slot array with the
 * text at slot 1. The binding has no variables, so invalidateAll sets dirtyFlags to 1 and requests
 * a rebind, and executeBindings only resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class TextDescBinding extends ChatItemMsgPlanBinding {
    public long dirtyFlags;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Nonzero flags mean a rebind is still pending. After executeBindings they stay 0
                // until the next invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public TextDescBinding(View root) {
        this(root, mapBindings(null, root, 2, sIncludes, sViewsWithIds));
    }

    private TextDescBinding(View root, Object[] bindings) {
        super(null, root
                , (TextView) bindings[1]
                );
        // Replaced by 1 in the invalidateAll call below.
        this.dirtyFlags = 0xffffffffffffffffL;
        ((ConstraintLayout) bindings[0])
                .setTag(null);
        // Records this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_desc, 1);
    }
}
