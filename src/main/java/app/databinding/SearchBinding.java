/*
 * Concrete binding for a search screen layout. It maps ten views by id and passes the cancel text
 * view and the input field to its superclass. It tracks only a dirty flag, because there are no
 * variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class SearchBinding extends ActivitySearchBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.search_top, 2);
        sViewsWithIds.put(R.id.search_container, 3);
        sViewsWithIds.put(R.id.ic1, 4);
        sViewsWithIds.put(R.id.search_input, 5);
        sViewsWithIds.put(R.id.search_delete, 6);
        sViewsWithIds.put(R.id.search_cancel, 7);
        sViewsWithIds.put(R.id.recycle_view, 8);
        // Slots 1 to 9 hold these ids, and slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.empty_view, 9);
    }

    public SearchBinding(View root) {
        this(root, mapBindings(null, root, 10, sIncludes, sViewsWithIds));
    }

    private SearchBinding(View root, Object[] bindings) {
        // Only slot 7, the cancel view, and slot 5, the input, reach the superclass; the other
        // mapped views are not kept here.
        super(null, root, (TextView) bindings[7], (EditText) bindings[5]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which executeBindings settles by clearing
        // the flag.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int localFieldId, Object obj) {
        // Returns true for any id, so callers see every variable as accepted even though none is
        // stored.
        return true;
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        // No field is observed, so every change is reported as unhandled.
        return false;
    }
}
