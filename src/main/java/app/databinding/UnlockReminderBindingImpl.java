/*
 * Binds an unlock reminder card: a CardView root with a description text, a cancel text and an
 * unlock text. The three texts go to the superclass constructor. The root's layout tag is cleared
 * and the binding is set as root tag before invalidateAll requests the first rebind. No variables
 * are bound, so that rebind just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.nordenor.chat.R;

public final class UnlockReminderBindingImpl extends UnlockReminderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tv_unlock_desc, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.tv_unlock, 3);
    }

    public UnlockReminderBindingImpl(View view) {
        // Four slots: the root at 0, tv_unlock_desc at 1, cancel at 2 and tv_unlock at 3.
        this(view, mapBindings(null, view, 4, sIncludes, sViewsWithIds));
    }

    private UnlockReminderBindingImpl(View view, Object[] bindings) {
        // Passed as cancel (2), tv_unlock (3), tv_unlock_desc (1).
        super(null, view, ((TextView) bindings[2]),  ((TextView) bindings[3]),  ((TextView) bindings[1]));
        ((CardView) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags == 0 ? false : true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object source, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
