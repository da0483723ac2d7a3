/*
 * Binds a dialog layout of five views, the root FrameLayout plus title, time, OK and cancel, to
 * the parent's fields. There are no variables, so each rebind only clears the dirty flag the
 * constructor set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nordenor.chat.R;

public final class PickerDialogBinding extends FreeEvaluateDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 4; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_ok, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
    }

    public long dirtyFlags = -1L;

    public PickerDialogBinding(View view) {
        // 5 slots: root plus four ids.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, sIncludes, sViewsWithIds));
    }

    // Builds the binding from the views already mapped out of the layout.
    private PickerDialogBinding(View view, Object[] bindings) {
        // Slots 4 (tv_cancel) and 3 (tv_ok) are cast to FrameLayout, so those ids must be on
        // FrameLayouts, not TextViews, or the cast throws.
        super(null, view, (FrameLayout) bindings[0],
                (FrameLayout) bindings[4], (FrameLayout) bindings[3],
                (TextView) bindings[2], (TextView) bindings[1]);
        // Clears this view's tag before the root is tagged with this binding.
        flCenter.setTag(null);
        setRootTag(view);
        // Sets bit 0 and queues a rebind; executeBindings() resets it to 0.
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
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }

}
