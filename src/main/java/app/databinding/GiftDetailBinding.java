/*
 * Concrete binding that maps a view tree by id into seven slots, passes six of those views to its
 * superclass constructor and keeps a dirty-flag word under its own lock. Construction marks the
 * binding dirty and schedules a rebind. executeBindings only clears the flag, so no view is
 * written, and neither setVariable nor onFieldChange schedules any work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class GiftDetailBinding extends TrumpetQueueBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills, and slot 0 has no id entry
        // here; the array size passed to mapBindings must be one more than the largest index here,
        // which is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_scroll, 1);
        sViewsWithIds.put(R.id.hsv, 2);
        sViewsWithIds.put(R.id.ll_text, 3);
        sViewsWithIds.put(R.id.tv_from, 4);
        sViewsWithIds.put(R.id.tv_to, 5);
        sViewsWithIds.put(R.id.iv_gift, 6);
    }
    /**
     * -1 sets every bit. The invalidateAll() call in the constructor narrows it to 1.
     */
    public long dirtyFlags = -1L;
    public GiftDetailBinding(View root) {
        this(root, mapBindings(null, root, 7, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and handed on to the superclass constructor
    private GiftDetailBinding(View root, Object[] bindings) {
        super(null, root, (HorizontalScrollView) bindings[2]
                ,(ImageView) bindings[6]
                ,(LinearLayout) bindings[1]
                ,(LinearLayout) bindings[3]
                ,(TextView) bindings[4]
                ,(TextView) bindings[5]
                );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // the scheduled executeBindings clears it.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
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
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldChangeId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
