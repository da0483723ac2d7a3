package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.a_2;
import androidx.databinding.r_2;
import androidx.databinding.w_2;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.recorder.VoiceLineView;

public final class RecorderBinding2 extends RecorderWaveBinding {
    private static final r_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        sIncludes = null;
        // Slot 0 holds the root ConstraintLayout, slot 1 the wave view and slot 2 the progress
        // bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wave, 1);
        sViewsWithIds.put(R.id.progress, 2);
    }

    public RecorderBinding2(View root) {
        // Three slots are mapped, matching the indices cast in the private constructor.
        this(root, w_2.mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once from the root view
    private RecorderBinding2(View root, Object[] bindings) {
        super(null, root, (ProgressBar) bindings[2], (ConstraintLayout) bindings[0], (VoiceLineView) bindings[1]);
        // All bits are set so that c() reports pending work until a() clears them.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        j(root);
        d();
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean m(int variableId, Object variable) {
        // Accepts every variable id and always returns true.
        return true;
    }

    @Override
    public final void d() {
        synchronized (this) {
            // Resets the flags to exactly 1 before h() runs.
            this.dirtyFlags = 1;
        }

        h();
    }

    @Override
    public final boolean f(a_2 observable, int fieldId) {
        // Always returns false, so observable changes never mark this binding dirty.
        return false;
    }
}
