/*
 * Concrete binding for a gift item in a video view. It finds the gift ImageView by id, passes it
 * to VideoReceivedGiftItemBinding, and writes nothing to the views during executeBindings. The
 * dirty flags, read and written under the instance lock, only report whether a rebind is pending
 * after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class VideoReceivedGiftItemBindingImpl extends VideoReceivedGiftItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The root takes slot 0 and the gift image slot 1, so mapBindings fills 2 slots.
        sparseIntArray.put(R.id.iv_gift, 1);
    }

    public VideoReceivedGiftItemBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings((DataBindingComponent) null, root, 2, sIncludes, sViewsWithIds));
    }

    private VideoReceivedGiftItemBindingImpl(View root, Object[] views) {
        super(null, root, (ImageView) views[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Uses value 2, which is bit 1; hasPendingBindings treats any nonzero value the same.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Accepts only id 32; the value is cast to String, so another type throws
        // ClassCastException.
        if (32 != variableId) {
            handled = false;
        } else {
            String value = (String) variable;
            handled = true;
        }
        return handled;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        // Returns false because no observable fields are registered.
        return false;
    }
}
