package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.garrimex.R;

/**
 * Binds the face-check upload error dialog: a ConstraintLayout root at slot 0, and title,
 * description, upload-again and close text views at slots 1 to 4. The private constructor passes
 * those views to the superclass in its parameter order. No expressions are bound, so the only
 * state the methods share is dirtyFlags, which invalidateAll sets to 0x1 and executeBindings
 * clears.
 */
public final class UploadErrorBinding extends FragmentCheckFaceDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // title is looked up in the net.garrimex R class and the rest in the app's R class. A slot
        // whose id is absent from the layout stays null.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.nordenor.chat.R.id.description, 2);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_upload_again, 3);
        sViewsWithIds.put(com.nordenor.chat.R.id.close, 4);
    }

    public UploadErrorBinding(View root) {
        // Five slots, one past the highest id index, 4.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private UploadErrorBinding(View root, Object[] bindings) {
        // The order follows the superclass: close from slot 4, description from slot 2, title from
        // slot 1, then upload-again from slot 3.
        super(null, root, (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1],
                (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass after the root tag is set, so hasPendingBindings reports true
        // until that pass runs.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The pass has no view to update and only marks the binding clean.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean onFieldChange(int propertyId, Object dataBinding, int fieldChangeId) {
        // Returns false, as there are no observable fields to watch.
        return false;
    }

}
