/*
 * Binds a button row of a root LinearLayout, pay and unlock text views and a loading bar to the
 * parent's fields; with no variables, a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nordenor.chat.R;

public final class UnlockButtonsBinding extends LayoutEmojiUnlockBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three ids fill slots 1 to 3; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_pay, 1);
        sViewsWithIds.put(R.id.tv_unlock, 2);
        sViewsWithIds.put(R.id.loading, 3);
    }

    public long dirtyFlags = -1L;

    public UnlockButtonsBinding(View view) {
        // 4 slots: the root plus three ids.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, sIncludes, sViewsWithIds));
    }

    // Builds the binding from the views already mapped out of the layout.
    private UnlockButtonsBinding(View view, Object[] bindings) {
        // The order follows the superclass: the loading bar in slot 3 first and the root in slot 0
        // last.
        super(null, view, (ProgressBar) bindings[3], (TextView) bindings[1],
                (TextView) bindings[2], (LinearLayout) bindings[0]);
        // Clears the root's tag before this binding is stored on it.
        root.setTag(null);
        setRootTag(view);
        // Sets bit 0 and queues a rebind; hasPendingBindings() stays true until executeBindings()
        // clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled; nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }

}
