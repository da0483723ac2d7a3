/*
 * Fills the fields of RecorderBinding from views found by id and tracks only whether a rebind is
 * pending. The constructor maps the tree, tags the root with this binding and calls invalidateAll.
 * That sets dirtyFlags to 1 and requests a rebind, and executeBindings later resets it to 0
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;
import com.nordenor.chat.ui.widgets.recorder.RecordWaveView;

public final class RecorderLayoutBinding extends RecorderBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    // View ids mapped to their index in the bindings array; index 0 is the root.
    private static final SparseIntArray viewsWithIds;


    // Non-zero while bindings are pending.
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recorder, 1);
        viewsWithIds.put(R.id.iv_recorder, 2);
        viewsWithIds.put(R.id.record_cancel, 3);
    }


    public RecorderLayoutBinding(View _root) {
        // The 4 sizes the bindings array: the root at 0 plus the three ids at 1 to 3. Adding an id
        // needs a larger count.
        this(_root, ViewDataBinding.mapBindings(null, _root, 4, includes, viewsWithIds));
    }

    private RecorderLayoutBinding(View _root, Object[] bindings) {
        // bindings[2] is the RecordWaveView and bindings[3] the RoundedImageView, while
        // bindings[0] (the root) and bindings[1] (recorder) are both passed as ConstraintLayouts.
        super(null, _root, (RecordWaveView)bindings[2], (RoundedImageView)bindings[3], (ConstraintLayout)bindings[0], (ConstraintLayout)bindings[1]);
        // -1 sets every bit. invalidateAll() below then overwrites it with 0x1.
        this.dirtyFlags = -1L;
        this.leftLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
