/*
 * Binds the evaluate dialog header. Four slots give the root, tv_title, iv_cancel and iv_like, and
 * EvaluateDialogBinding receives the cancel and like images before the title. Nothing is bound to
 * data, so the dirty flag set by invalidateAll only signals a pending pass, which executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;

public final class TitleCancelLikeBinding extends EvaluateDialogBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        final SparseIntArray sViewsWithIds2;
        (sViewsWithIds = sViewsWithIds2 = new SparseIntArray()).put(R.id.tv_title, 1);
        sViewsWithIds2.put(R.id.iv_cancel, 2);
        sViewsWithIds2.put(R.id.iv_like, 3);
    }

    public TitleCancelLikeBinding(final View view) {
        // 4 is one more than the highest id slot, 3.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, TitleCancelLikeBinding.sIncludes, TitleCancelLikeBinding.sViewsWithIds));
    }

    private TitleCancelLikeBinding(View view, Object[] mappedBindings) {
        // Passes slots 2, 3, 1: cancel, like, title.
        super(null, view, (ImageView)mappedBindings[2], (ImageView)mappedBindings[3], (TextView)mappedBindings[1]);

        ((ConstraintLayout)mappedBindings[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because nothing is selectively rebound.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object observable, int fieldChangeId) {
        // No observables are tracked, so changes never dirty this binding.
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Every variable id is accepted and ignored.
        return true;
    }
}
