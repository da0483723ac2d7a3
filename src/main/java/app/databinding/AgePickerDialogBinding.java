/*
 * Builds the binding for an age-picker dialog layout: two text views and an AgePickerView are
 * found by id and handed to the base class, and no data is bound. mapBindings fills a four-slot
 * array from sViewsWithIds. The dirty-flag methods only track whether the single pass requested by
 * invalidateAll has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.module.register.AgePickerView;

public final class AgePickerDialogBinding extends DialogAgePickerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public AgePickerDialogBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private AgePickerDialogBinding(View root, Object[] bindings) {
        super(null, root, (TextView)bindings[1], (TextView)bindings[2], (AgePickerView)bindings[3]);

        ((LinearLayout)bindings[0]).setTag(null);
        this.setRootTag(root);
        // Sets flag 1 and requests a rebind; executeBindings only clears it, so hasPendingBindings
        // turns false after the first pass.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any variable id without storing the value.
        return true;
    }

    static {
        // Slot 0 is the root LinearLayout; the ids map to slots 1 to 3, which matches the count of
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.done, 2);
        sViewsWithIds.put(R.id.pickerView, 3);
    }
}
