/*
 * Binds a layout whose root is itself the description TextView, so mapping yields a single slot
 * and no ids need to be registered. There are no variables: invalidateAll sets dirtyFlags to 1 and
 * requests a rebind, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

public final class SingleTextBinding extends CoinStoreItemDescBinding {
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
        return true;
    }

    public SingleTextBinding(View root) {
        super(null, root
                , (TextView) mapBindings(null, root, 1, sIncludes, sViewsWithIds)[0]
                );
        this.dirtyFlags = 0xffffffffffffffffL;
        this.descText.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
