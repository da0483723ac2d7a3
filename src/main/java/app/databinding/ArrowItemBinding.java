/*
 * Binds a row whose root is a LinearLayout holding a title TextView and an arrow ImageView, with
 * no bound variables. The constructor maps views by id, hands the title to the superclass, tags
 * the root and calls invalidateAll. That call marks the binding dirty and schedules a rebind,
 * whose executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.garrimex.R;

public final class ArrowItemBinding extends AboutUsItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit set of pending work: -1 at construction, 1 after invalidateAll, 0 after executeBindings.
     * hasPendingBindings reports any nonzero value as pending.
     */
    public long dirtyFlags = -1;

    static {
        // The title id comes from net.garrimex.R, while the arrow id comes from the app's own R
        // class.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.nordenor.chat.R.id.arrow, 2);
    }

    public ArrowItemBinding(View view) {
        // The array needs 3 slots: slot 0 for the root plus the two ids registered in the static
        // block.
        this(view, mapBindings(null, view, 3, sIncludes, sViewsWithIds));
    }

    private ArrowItemBinding(View view, Object[] bindings) {
        super(null, view, ((TextView) bindings[1]));
        // mapped but not kept by the binding
        ImageView arrow = (ImageView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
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
