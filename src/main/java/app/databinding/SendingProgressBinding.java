/*
 * Binds a layout of a root FrameLayout and a progress bar found by id; the bar is only
 * type-checked, and with no variables a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;

import com.nordenor.chat.R;

public final class SendingProgressBinding extends ItemMessageLoadBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The progress bar takes slot 1; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sending, 1);
    }

    public long dirtyFlags = -1L;

    public SendingProgressBinding(View view) {
        // 2 slots: the root and the sending progress bar.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, sIncludes, sViewsWithIds));
    }

    // Builds the binding from the views already mapped out of the layout.
    private SendingProgressBinding(View view, Object[] bindings) {
        // None of the mapped views is passed up; the progress bar and root are used here only for
        // a type check and a tag clear.
        super(view, 0, null);
        // Type check only; the view is not kept.
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets bit 0 and queues one rebind, so the binding reports pending until executeBindings()
        // resets it.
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
        // Reports any variable id as handled and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

}
