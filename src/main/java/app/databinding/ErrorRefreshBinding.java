/*
 * Binds the screen layout's root and seven id-mapped views, among them a toolbar, back icon,
 * windows view and a refresh row, to the fields of the parent binding. There are no variables or
 * observed fields, so a rebind only clears the dirty flag. The constructor maps the views, passes
 * them up, tags the root with this binding, then calls invalidateAll() so that one rebind is
 * queued.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.module.show.view.WindowsView;

public final class ErrorRefreshBinding extends FragmentShowBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root view, so the ids
     * start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        // This id comes from the net.garrimex R class; the lookup compares only the integer id.
        sViewsWithIds.put(net.garrimex.R.id.title, 2);
        sViewsWithIds.put(R.id.ic_back, 3);
        sViewsWithIds.put(R.id.iv_text_live, 4);
        sViewsWithIds.put(R.id.windows, 5);
        sViewsWithIds.put(R.id.ll_refresh, 6);
        sViewsWithIds.put(R.id.tv_refresh, 7);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll() then narrows it to 1, and
     * executeBindings() clears it to 0.
     */
    public long dirtyFlags = -1L;

    public ErrorRefreshBinding(View view) {
        // 8 slots: the root in slot 0 plus the seven ids in slots 1 to 7.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 8, sIncludes, sViewsWithIds));
    }

    // Builds the binding from the views already mapped out of the layout.
    private ErrorRefreshBinding(View view, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not the slot order; for example
        // slot 3 (ic_back) comes first and the root in slot 0 comes fourth.
        super(null, view, (AppCompatImageView) bindings[3], (TextView) bindings[4],
                (LinearLayout) bindings[6], (ConstraintLayout) bindings[0], (TextView) bindings[2],
                (ConstraintLayout) bindings[1], (TextView) bindings[7], (WindowsView) bindings[5]);
        // Clears this view's tag before setRootTag(view) stores the binding on the root view.
        contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With nothing to evaluate, executing only resets the flags, so hasPendingBindings() turns
        // false afterwards.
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
        // Reports every variable id as handled, without storing or checking the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }

}
