/*
 * Concrete binding for a recorder layout with a wave view and a progress bar. The views are found
 * once by mapping the root, and a single dirtyFlags word, guarded by the instance lock, records
 * whether a rebind is pending: invalidateAll sets it to 1 and executeBindings clears it to 0, with
 * no variables or observable fields bound in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.recorder.VoiceLineView;

public final class RecorderWaveBindingImpl extends RecorderWaveBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        sIncludes = null;
        // Maps R.id.wave to slot 1 and R.id.progress to slot 2 of the three-slot array that
        // mapBindings fills; slot 0 is cast to the ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wave, 1);
        sViewsWithIds.put(R.id.progress, 2);
    }

    public RecorderWaveBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once from the root view
    private RecorderWaveBindingImpl(View root, Object[] bindings) {
        super(null, root, (ProgressBar) bindings[2], (ConstraintLayout) bindings[0], (VoiceLineView) bindings[1]);
        // Overwritten with 1 by the invalidateAll call at the end of this constructor.
        this.dirtyFlags = -1L;
        this.layout.setTag(null);
        setRootTag(root);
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets the flags to exactly 1 before requestRebind() runs.
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }
}
