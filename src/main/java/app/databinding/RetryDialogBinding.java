/*
 * Maps a FrameLayout dialog with description, retry and skip text views into the superclass
 * fields. The layout binds no variables, so only the dirty-flag bookkeeping runs. invalidateAll
 * sets bit 0x1 and requests a rebind, hasPendingBindings checks for any set bit, and
 * executeBindings clears them. setVariable accepts every id and ignores the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class RetryDialogBinding extends DialogRetryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three text views take fixed slots 1 to 3 and go to the superclass in that same
        // order. Slot 0 is the tagged root.
        sViewsWithIds.put(R.id.tv_desc, 1);
        sViewsWithIds.put(R.id.view_retry, 2);
        sViewsWithIds.put(R.id.view_skip, 3);
    }

    public long dirtyFlags = -1L;

    public RetryDialogBinding(View root) {
        this(root, mapBindings(root));
    }

    private RetryDialogBinding(View root, Object[] bindings) {
        super(null, root,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);

        FrameLayout frContent = (FrameLayout) bindings[0];
        // Only the root carries a binding tag, so only its tag is cleared.
        frContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] mapBindings(View root) {
        return ViewDataBinding.mapBindings(null, root, 4, sIncludes, sViewsWithIds);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit in use, because nothing else ever sets a flag.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass, since no view depends on data.
            dirtyFlags = 0L;
        }
    }
}
