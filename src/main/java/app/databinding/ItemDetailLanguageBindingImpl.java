/*
 * Binds a one-view layout whose root is itself the language TextView. With no id table and no
 * includes, mapBindings returns a single slot, and the bind pass has nothing to set beyond
 * clearing its flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ItemDetailLanguageBindingImpl extends ItemDetailLanguageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemDetailLanguageBindingImpl(View root) {
        // Slot 0 is the root, so the cast fails with ClassCastException if the layout root is not
        // a TextView.
        super(null, root, (TextView) mapBindings(null, root, 1, sIncludes, sViewsWithIds)[0]);
        // Clears the binding tag that mapBindings read from the root.
        this.languageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
