/*
 * Concrete binding for a horizontally scrolling queue item. It locates a scroll view, two linear
 * layouts, two text views and a gift image by id and passes them to TrumpetQueueBinding. It
 * declares no variables or expressions. The dirty flag is only set by invalidateAll and cleared by
 * executeBindings, which leaves hasPendingBindings true until one pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordenor.chat.R;

public final class TrumpetQueueBindingImpl extends TrumpetQueueBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 6 here must match the casts in the constructor; slot 0 is the root
        // frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_scroll, 1);
        sViewsWithIds.put(R.id.hsv, 2);
        sViewsWithIds.put(R.id.ll_text, 3);
        sViewsWithIds.put(R.id.tv_from, 4);
        sViewsWithIds.put(R.id.iv_gift, 5);
        sViewsWithIds.put(R.id.tv_to, 6);
    }

    public TrumpetQueueBindingImpl(View root) {
        // 7 slots: the root frame plus the six ids registered above.
        this(root, mapBindings(null, root, 7, sIncludes, sViewsWithIds));
    }

    private TrumpetQueueBindingImpl(View root, Object[] bindings) {
        // Views are passed in the parent constructor's parameter order, so, for example, slot 2,
        // the scroll view, goes first.
        super(null, root, (HorizontalScrollView) bindings[2], (ImageView) bindings[5], (LinearLayout) bindings[1],
                (LinearLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[6]);
        ((FrameLayout) bindings[0]).setTag(null);
        // The binding is stored on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; setting it ensures the first scheduled pass runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
    public final boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view property depends on data here, so the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // bit 0: the whole layout needs rebinding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
