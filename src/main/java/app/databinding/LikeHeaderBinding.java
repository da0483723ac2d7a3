/*
 * Binds a header under a ConstraintLayout root that wraps a FrameLayout header and holds a back
 * button, a guide text, a description, a like animation and a like count. Six of the seven mapped
 * views, including the root, go to the superclass, and no variables are bound. invalidateAll marks
 * the binding dirty and requests a rebind, and executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.AppearLottieAnimationView;

public final class LikeHeaderBinding extends ViewHeaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.guide, 3);
        sViewsWithIds.put(R.id.desc, 4);
        sViewsWithIds.put(R.id.like, 5);
        sViewsWithIds.put(R.id.like_count, 6);
    }

    public LikeHeaderBinding(View view) {
        this(view, mapBindings(null, view, 7, sIncludes, sViewsWithIds));
    }

    private LikeHeaderBinding(View view, Object[] bindings) {
        // Argument order is back (2), desc (4), guide (3), like (5), like_count (6) and the root
        // (0), which differs from the slot order in the static block.
        super(null, view, ((ImageView) bindings[2]),  ((TextView) bindings[4]),  ((TextView) bindings[3]),  ((AppearLottieAnimationView) bindings[5]),  ((TextView) bindings[6]), ((ConstraintLayout) bindings[0]));
        // mapped but not kept by the binding
        FrameLayout header = (FrameLayout) bindings[1];
        // rootLayout is read only after the super call has received slot 0.
        rootLayout.setTag(null);
        setRootTag(view);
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
            return this.dirtyFlags == 0 ? false : true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object source, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
