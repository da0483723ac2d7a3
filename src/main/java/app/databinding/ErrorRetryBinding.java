/*
 * Binds a 4-slot error view: slot 0 is the root container, and description and error_retry_view
 * are found by id at slots 2 and 3. There are no variables, so invalidateAll only sets dirtyFlags
 * to 1 and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class ErrorRetryBinding extends ErrorViewBinding {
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
        // Reports every variable as handled, though nothing is stored.
        return true;
    }

    public ErrorRetryBinding(View root) {
        this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private ErrorRetryBinding(View root, Object[] bindings) {
        // The image_view at slot 1 is mapped but not passed. The base receives the two text views,
        // the root container, and null for its last argument.
        super(root
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , null
                );
        this.dirtyFlags = 0xffffffffffffffffL;
        // errorContainer holds slot 0, the root, so this clears the root's plain tag.
        this.errorContainer.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.error_retry_view, 3);
    }
}
