/*
 * Binds a preview header: a ConstraintLayout root with a shadow view, a FrameLayout header, back
 * and delete ImageViews and a guide TextView. The constructor passes five of these to the
 * superclass, clears the root's layout tag through rootLayout, sets itself as the root tag and
 * invalidates. There are no variables, so executeBindings only resets the dirty flag that the
 * invalidation set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;

public final class PreviewHeaderBindingImpl extends PreviewHeaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.shadow, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.guide, 4);
        sViewsWithIds.put(R.id.delete, 5);
    }

    public PreviewHeaderBindingImpl(View view) {
        // Six slots: the root at 0 and the five ids registered above at 1 to 5.
        this(view, mapBindings(null, view, 6, sIncludes, sViewsWithIds));
    }

    private PreviewHeaderBindingImpl(View view, Object[] bindings) {
        // Passed in the order back (3), delete (5), guide (4), root (0), shadow (1).
        super(null, view, ((ImageView) bindings[3]),  ((ImageView) bindings[5]),  ((TextView) bindings[4]), ((ConstraintLayout) bindings[0]), ((View) bindings[1]));
        // mapped but not kept by the binding
        FrameLayout header = (FrameLayout) bindings[2];
        rootLayout.setTag(null);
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
            // A nonzero dirtyFlags means a rebind is still due, which holds here until
            // executeBindings first runs.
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
