/*
 * Binds a layout that is a single FrameLayout with no ids or variables. The constructor passes
 * that root to the superclass, clears its layout tag, and invalidates so that one rebind runs;
 * that rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public final class FrameBinding extends MatchProgressBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because only the root is mapped, so mapBindings fills a one-slot array whose slot 0 is
     * the FrameLayout.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public long dirtyFlags = -1;

    public FrameBinding(View view) {
        super(null, view, ((FrameLayout) mapBindings(null, view, 1, sIncludes, sViewsWithIds)[0]));
        progressFrame.setTag(null);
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
