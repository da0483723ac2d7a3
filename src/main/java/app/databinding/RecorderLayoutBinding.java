package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.r_2;
import androidx.databinding.w_2;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;
import com.nordenor.chat.ui.widgets.recorder.RecordWaveView;

/**
 * Concrete binding built from an already inflated root. It maps three ids and stores no variables.
 */
public final class RecorderLayoutBinding extends RecorderBinding {

    /**
     * Null means there are no included layouts to map.
     */
    private static final r_2 includes = null;

    // View ids mapped to their index in the bindings array; index 0 is the root.
    private static final SparseIntArray viewsWithIds;


    // Non-zero while bindings are pending.
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.ViewIds.recorder, 1);
        viewsWithIds.put(R.ViewIds.iv_recorder, 2);
        viewsWithIds.put(R.ViewIds.record_cancel, 3);
    }


    public RecorderLayoutBinding(View _root) {
        // 4 slots: index 0 for the root plus the three mapped ids at 1 to 3. Adding an id needs a
        // larger count and a matching cast below.
        this(_root, w_2.mapBindings(null, _root, 4, includes, viewsWithIds));
    }

    private RecorderLayoutBinding(View _root, Object[] bindings) {
        // These casts depend on viewsWithIds: slot 2 is the wave view, slot 3 the rounded image,
        // and slot 1 the inner ConstraintLayout.
        super(null, _root, (RecordWaveView)bindings[2], (RoundedImageView)bindings[3], (ConstraintLayout)bindings[0], (ConstraintLayout)bindings[1]);
        // -1 sets every bit. d() below then overwrites it with 0x1.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        j(_root);
        d();
    }

    @Override
    public final boolean f(androidx.databinding.a_2 object, int fieldId) {
        // There are no observable fields, so no field change is ever reported.
        return false;
    }

    @Override
    public final boolean m(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public final void a() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean c() {
        // Read under the same lock as the writes, so a long written on another thread is seen
        // whole.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void d() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        h();
    }
}
